/*
 * Builds a card layout of x, y and rotation triples: the first card sits at (x0, y0), and the rest
 * form a row starting at firstX and stepping by diffX, all unrotated.
 */
package com.synoza.gold_slots.double_game;

public class Layout {
    static public float[] Linear(int num, float x0, float y0, float firstX, float diffX) {
        int size = num * 3;
        float[] a = new float[size];

        a[0] = x0;
        a[1] = y0;

        float lastX = firstX;

        for (int i = 3; i < size; i += 3) {
            a[i] = lastX;
            a[i + 1] = y0;
            a[i + 2] = 0.0f;
            lastX += diffX;
        }

        return a;
    }
}
