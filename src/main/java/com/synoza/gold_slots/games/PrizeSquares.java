/*
 * Collects up to 40 colored square outlines and draws them with the shared ShapeRenderer on top of
 * the prize symbols. Lines adds a square for each highlighted reel symbol and clears them with
 * Reset. Draw pauses the SpriteBatch for the shape pass and resumes it afterwards.
 */
package com.synoza.gold_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.ItemsContainer;

public class PrizeSquares extends ItemsContainer{

	public final float SIZE = 55.0f;
	
	/**
	 * Holds at most 40 squares between resets; the arrays are never grown.
	 */
	public float[] xs = new float[40];
	public float[] ys = new float[40];
	private Color[] colors = new Color[40];
	public int squaresNum = 0;
	
	private ShapeRenderer shape;
	
	public PrizeSquares()
	{
		shape = Cuc.GetShapeRenderer();
	}
	
	public void Reset()
	{
		squaresNum = 0;
	}
	
	public void AddSquare(float x, float y, Color color)
	{
		// Shifts the stored corner from the symbol position by -2.5 on x and -3.5 on y.
		xs[squaresNum] = x - 2.5f;
		ys[squaresNum] = y - 3.5f;
		colors[squaresNum] = color;
		squaresNum++;
	}
	
	/**
	 * Ignores the x and y arguments; squares are drawn at their stored coordinates.
	 */
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y)
	{
		// The batch is ended so ShapeRenderer can draw, and the batch matrices are copied so
		// shapes use the same coordinates as sprites.
		spriteBatch.end();
		
		shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
		shape.setTransformMatrix(spriteBatch.getTransformMatrix());
		
		for(int i=0; i<squaresNum; ++i) {
			shape.setColor(colors[i]);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			// The horizontal edges run 1.5 past each vertical edge on both ends.
			Line.DrawLine(shape, xs[i] - 1.5f, ys[i], 
					xs[i] + SIZE + 1.5f, ys[i]);
			Line.DrawLine(shape, xs[i] + SIZE, ys[i], 
					xs[i] + SIZE, ys[i] + SIZE);
			Line.DrawLine(shape, xs[i] + SIZE + 1.5f, ys[i] + SIZE, 
					xs[i] - 1.5f, ys[i] + SIZE);
			Line.DrawLine(shape, xs[i], ys[i] + SIZE, 
					xs[i], ys[i]);
			shape.end();
		}
		
		// Reopens the batch so later sprites can draw in the same frame.
		spriteBatch.begin();
	}
}
