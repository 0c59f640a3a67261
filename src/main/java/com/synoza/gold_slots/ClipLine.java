/*
 * Clips a segment against an axis-aligned rectangle using outcodes. Clip loops, and each pass
 * moves one outside endpoint onto a rectangle edge. It stops when both endpoints are inside or
 * both lie beyond one edge. The x order of the clipped ends then picks which end bounds the drawn
 * piece.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.math.Rectangle;
import com.synoza.gold_slots.games.Line;

public class ClipLine {
// Cohen-Sutherland clipping against the rectangle: the part of the line before
// the rectangle is drawn, the part after it is stored in remains
// (x, y = start point, width, height = original end point)

    private static int OutCodes(float x, float y, float rx, float ry, float rw, float rh){
        // Bits: 1 above the top edge, 2 below ry, 4 right of the right edge, 8 left of rx. Points
        // on an edge count as inside.
        int code;
        if(y > ry + rh)
            code = 1; 
        else
            if (y < ry)
                code = 2; 
            else
                code = 0;
        if(x > rx + rw)
            code = code + 4;
        else
            if(x < rx)
                code = code + 8;
        return code;
    }

      private static boolean rejectCheck(int outCode1, int outCode2){
          return ((outCode1 & outCode2) != 0);}

      private static boolean acceptCheck(int outCode1, int outCode2){
          return ((outCode1 | outCode2) == 0);}

      public static boolean Clip(float opx0, float opy0, float opx1, float opy1, float rx, float ry, float rw, float rh, Rectangle remains){
        int outCode1;
        float px0 = opx0; float py0 = opy0;
        float px1 = opx1; float py1 = opy1;
        float x, y, temp;

        while(true){
          outCode1 = OutCodes(px0, py0, rx, ry, rw, rh);
          int outCode2 = OutCodes(px1, py1, rx, ry, rw, rh);
          // When both endpoints lie beyond one edge, nothing is drawn and remains is left
          // unchanged.
          if(rejectCheck(outCode1, outCode2)) return false;
          if(acceptCheck(outCode1, outCode2)) break;
          else{
            // Swapping keeps the endpoint being clipped in p0, so only p0 is ever moved.
            if(outCode1 == 0){
              temp = px0;
              px0 = px1;
              px1 = temp;
              temp = py0;
              py0 = py1;
              py1 = temp;
              outCode1= outCode2;
            }
            if((outCode1 & 1) != 0){
              // The denominator is nonzero here: a horizontal segment lying outside vertically has
              // this bit on both ends and was rejected above.
              x = px0 + (px1 - px0) * (ry + rh - py0) / (py1 - py0);
              py0 = ry + rh;
              px0 = x;
            }
            else
              if((outCode1 & 2) != 0){
                x = px0 + (px1 - px0) * (ry - py0) / (py1 - py0);
                py0 = ry;
                px0 = x;
              }
              else
                if((outCode1 & 4) != 0){
                  y = py0+ (py1 - py0) * (rx + rw - px0) / (px1 - px0);
                  px0 = rx + rw;
                  py0 = y;
                }
                else
                if((outCode1 & 8) != 0){
                  y = py0 + (py1 - py0) * (rx - px0) / (px1 - px0);
                  px0 = rx;
                  py0 = y;
                }
          }
        }
        // Example: (0,5)-(20,5) against x 10..15, y 0..10 ends with px0=15 and px1=10. The else
        // branch draws (0,5)-(10,5), since 10-0-1>=5, and stores remains (15,5) to (20,5).
        if(px0 < px1){
          if((px0 - opx0 - 1) >= 5) Line.DrawLine(Cuc.GetShapeRenderer(), opx0, opy0, px0, py0);
          remains.x = px1; remains.y = py1;
          remains.width = opx1; remains.height = opy1;
        }else{
          if((px1 - opx0 - 1) >= 5) Line.DrawLine(Cuc.GetShapeRenderer(), opx0, opy0, px1, py1);
          remains.x = px0; remains.y = py0;
          remains.width = opx1; remains.height = opy1;
        }
        return true;
      }
  
}
