/*
 * Empty startup hook; init is called during mod construction and does nothing.
 */
package kh.katto.keybindhider;

public class CommonClass {
    public static void init() {
    }
}
