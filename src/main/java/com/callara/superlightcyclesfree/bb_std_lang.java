package com.callara.superlightcyclesfree;

class bb_std_lang {
    public static void print(String t_str) {
        System.out.println(t_str);
    }

    /**
     * Throws. The engine takes an empty message as the end of the app.
     */
    public static void error(String t_err) {
        throw new RuntimeException(t_err);
    }

    public static int length(Object[] t_array) {
        return t_array.length;
    }
}
