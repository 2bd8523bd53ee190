// Stand-in for the GDT (com.qq.e) ad SDK: a template ad's size in dp.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1, AUTO_HEIGHT = -2;
    public final int width, height;

    public ADSize(int width, int height) { this.width = width; this.height = height; }
}
