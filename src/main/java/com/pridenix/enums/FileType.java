/*
 * Maps numeric file type ids 1 to 3 to the constant names that getPathName returns.
 */
package com.pridenix.enums;

public enum FileType {

    files(1),
    images(2),
    videos(3),
    ;


    public final Integer typeId;

    FileType(Integer typeId)
    {
        this.typeId = typeId;
    }


    /**
     * Matches ids with equals, so getPathName(2) gives "images"; an unknown or null id such as 7
     * falls back to "files".
     */
    public static String getPathName(Integer typeId)
    {
        for (FileType f : values())
        {
            if (f.typeId.equals(typeId))
            {
                return f.name();
            }
        }
        return files.name();
    }
}
