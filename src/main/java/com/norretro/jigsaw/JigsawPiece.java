/*
 * Mutable data holder for a piece: bitmap, pixel size, current row and column, and target row and
 * column.
 */
package com.norretro.jigsaw;

import android.graphics.Bitmap;

public class JigsawPiece {
	public Bitmap bitmap;
	public int width;
	public int height;
	
	public int row;
	public int column;
	
	public int targetRow;
	public int targetColumn;
}
