/*
 * Static helpers for token and id generation, trimming and numeric coercion of arbitrary objects,
 * blank checks, and building the order and limit tail of a SQL query.
 */
package com.pridenix.util;

import com.pridenix.result.PageResult;

import java.util.UUID;

public class Tools {

    public static String getToken(String username,String password) {
        // A random UUID with its hyphens removed, giving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
    
    public static String getStr(Object str) {
		return (str == null)? null:str.toString().trim();
	}

    public static Integer getNumber(Object str) {
        String strnum = getStr(str);

        // Only plain digits pass, so "-5", "1.0" and "" all yield 0.
        if (strnum == null || !strnum.matches("^[0-9]+$")) {
            return 0;
        }
        try {
            return Integer.parseInt(strnum);
        } catch (NumberFormatException e) {
            // Digit strings beyond int range, such as "99999999999", also become 0.
            return 0;
        }
    }

    public static Boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }

    public static Boolean isNotBlank(String str){
    	return !isBlank(str);
    }

    /**
     * 返回最后orderby子句，可以为空,
     * 当orderstr 为null 强制加order by id
     * @param orderstr
     * @return
     */
    public static String getPageStr(String orderstr, PageResult page) {
        if (orderstr == null) {
            orderstr = "id";
        }
        // For example, a null order string with start index 20 and page size 10 gives "id limit 20
        // , 10".
        return orderstr + " limit " + page.getStartIndex() + " , " + page.getPageSize();
    }


    public static String getTaskId() {
        // A millisecond timestamp, so two calls in the same millisecond return the same id.
        return System.currentTimeMillis() + "";
    }

    public static void main(String[] args) {
        System.out.println(getNumber("127854"));
    }

}
