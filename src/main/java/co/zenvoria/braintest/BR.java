/*
 * Fixed integer ids, 0 through 6, for seven bindable names, matching the name table in
 * DataBinderMapperImpl.
 */
package co.zenvoria.braintest;

public class BR {
    public static final int _all = 0;
    public static final int iqData = 1;
    public static final int listener = 2;
    public static final int model = 3;
    public static final int onOptionChange = 4;
    public static final int quizData = 5;
    public static final int viewmodel = 6;
}
