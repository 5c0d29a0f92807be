/*
 * Maps numeric message codes to named constants.
 */
package com.pridenix.enums;

public enum MsgType {
    word(1),
    pic(3  ),
    card(42),
    video(43),
    look(47),
    link(49 ),
    program(4901 ),
    file(4903),
    ;


    public final Integer code;

    MsgType(Integer code)
    {
        this.code = code;
    }


    /**
     * Linear match on code: getByCode(4903) returns file, while an unknown or null code such as 2
     * falls back to word, so a miss cannot be told apart from code 1.
     */
    public static MsgType getByCode(Integer code)
    {
        for (MsgType e : values())
        {
            if (e.code.equals(code))
            {
                return e;
            }
        }
        return word;
    }
}
