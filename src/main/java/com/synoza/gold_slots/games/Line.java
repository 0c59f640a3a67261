/*
 * Draws a line as a chain of 3-unit-thick segments through coordinate pairs offset by the draw
 * position, using the shared ShapeRenderer between ending and restarting the caller's sprite
 * batch. When the prize squares hold any entries, each segment is clipped against every square and
 * the end dots are left out; otherwise segments and end dots are drawn whole. Save and Restore
 * snapshot the two visibility flags so a blink state can be put back.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.synoza.gold_slots.ClipLine;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.Item;

public class Line extends Item
{
	/**
	 * coords and dots hold interleaved x,y pairs relative to the draw position, so both need an
	 * even length.
	 */
	private float[] coords = null, dots = null;
	private Color color = null;
	/**
	 * Both this and visible must be true for Draw to output anything.
	 */
	public  boolean blinkVisible = true;
	private boolean saveBlinkVisible, saveVisible;
	private boolean draw[] = null;
	private PrizeSquares squares;
	
	/**
	 * Устанавливает указатель на массив точек,
	 * из которых состоят прямые, составляющие
	 * линию, цвет линии, а также крайние точки
	 * @param coords массив точек
	 * @param dots крайние точки
	 * @param color цвет линии
	 * @param squares выигрышные квадраты
	 */
	public Line(float[] coords, float[] dots, Color color, PrizeSquares squares)
	{
		this.coords = coords;
		this.dots = dots;
		this.color = color;
		this.squares = squares;
		// One flag per point pair in coords.
		this.draw = new boolean[coords.length / 2];
	}
	
	public void Save()
	{
		saveBlinkVisible = blinkVisible;
		saveVisible      = visible;
	}
	
	public void Restore()
	{
		blinkVisible = saveBlinkVisible;
		visible      = saveVisible;
	}
	
	/**
	 * Filled circle of radius 4; it must run inside an open Filled begin/end block.
	 */
	private void DrawDot(float dx, float dy)
	{
	    ShapeRenderer shape = Cuc.GetShapeRenderer();
		shape.circle(dx, dy, 4);
	}

	private void DrawLineInner(ShapeRenderer shape, float fromX, float fromY, float toX, float toY)
	{
		DrawLine(shape, fromX - 1, fromY, toX, toY);
	}
	
    /**
     * Shifts both ends sideways by half the thickness and fills the resulting rectangle as two
     * triangles; for a horizontal segment the angle is 0, so the corners sit 1.5 below and above
     * each end.
     */
    public static void DrawLine(ShapeRenderer shape, float fromX, float fromY, float toX, float toY) 
    {
        float angle = (float)Math.atan2(toY - fromY, toX - fromX);
        float thickness = 3;
        float t2sina1 = (thickness / 2) * (float)(Math.sin(angle));
        float t2cosa1 = (thickness / 2) * (float)(Math.cos(angle));
        float t2sina2 = (thickness / 2) * (float)(Math.sin(angle));
        float t2cosa2 = (thickness / 2) * (float)(Math.cos(angle));
        shape.triangle(fromX + t2sina1, fromY - t2cosa1, toX + t2sina2,   toY - t2cosa2, toX - t2sina2,   toY + t2cosa2);
        shape.triangle(toX - t2sina2,   toY + t2cosa2,   fromX - t2sina1, fromY + t2cosa1, fromX + t2sina1, fromY - t2cosa1);        
    }
	
	/**
	 * Рисует линию с учетом выигрышных квадратов
	 */
	public void Draw(SpriteBatch spriteBatch, float x, float y) 
	{
	    if (visible && blinkVisible)
	    {
		    ShapeRenderer shape = Cuc.GetShapeRenderer();
		    
			// Завершаем пакет спрайтов и настраиваем ShapeRenderer под его матрицы
			spriteBatch.end();
			shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
			shape.setTransformMatrix(spriteBatch.getTransformMatrix());
			shape.setColor(color);
			
			// Если есть выигрышные квадраты, обрезаем все линии по ним
			if (squares.squaresNum > 0)
			{
				shape.begin(ShapeRenderer.ShapeType.Filled);
				
				for (int i = 0; i < draw.length; i++)
				{
					draw[i] = false;
				}
					
				// Получим линию
				for (int i = 2; i < coords.length; i += 2)
				{
					float  lx1 = x + coords[i - 2],
						   ly1 = y + coords[i - 1],
						   lx2 = x + coords[i],
						   ly2 = y + coords[i + 1];
					// The Rectangle stands for a segment: x,y hold its start and width,height its
					// end point, and ClipLine.Clip writes its result back into it for each square
					// in turn.
					Rectangle remains = new Rectangle();
					remains.x = lx1; remains.y = ly1;
					remains.width = lx2; remains.height = ly2;
					
					
					// Размер выигрышного квадрата - 55 x 55
					for (int s = 0; s < squares.squaresNum; s++)
					{
						ClipLine.Clip  (remains.x, remains.y, 
								        remains.width, remains.height, 
								        squares.xs[s], squares.ys[s], squares.SIZE, squares.SIZE, remains);
					}
					
					// Segments whose x span ends up under 5 are skipped, e.g. a start x of 10 and
					// an end x of 14 give 4, so nothing is drawn.
					if (remains.width - remains.x >= 5)
					{
						DrawLineInner(shape, remains.x, remains.y, remains.width, remains.height);
					}
				}
				
				shape.end();
			}
			else
			{
				shape.begin(ShapeRenderer.ShapeType.Filled);
				
				for (int i = 2; i < coords.length; i += 2)
				{
					DrawLineInner(shape, x + coords[i - 2], y + coords[i - 1], x + coords[i], y + coords[i + 1]);
				}
				
				shape.end();
				
				shape.begin(ShapeRenderer.ShapeType.Filled);
				
				// Each dot is drawn 1.5 lower than its stored y.
				for (int i = 0; i < dots.length; i += 2)
				{
					DrawDot(dots[i] + x, dots[i + 1] + y - 1.5f);
				}
				
				shape.end();
			}
			// Restarts the batch so the caller can keep drawing sprites after this method returns.
			spriteBatch.begin();
 	    }
	}
}
