/*
 * Custom view that cuts a picture into a 3 x 3 grid of square pieces, shuffles them and draws each
 * piece at its current cell. Every piece carries its current row and column as well as its target
 * ones. placedCount compares the two, and both the solved check and the listener use that count. A
 * swap redraws the view and reports the new count; once every piece is home, taps are ignored
 * until deal or clear resets the list.
 */
package com.norretro.jigsaw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 拼图板：点一块，再点一块，两块交换位置
public class JigsawBoard extends View {
    /**
     * Pieces per side; a full board holds SIZE * SIZE = 9 pieces, the count JigsawActivity waits
     * for.
     */
    static final int SIZE = 3;

    final List<JigsawPiece> pieces = new ArrayList<JigsawPiece>();
    ProgressListener listener;
    /**
     * First piece of a pending swap, or null when no piece is chosen.
     */
    private JigsawPiece selected;

    public JigsawBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 把图片切成 3 x 3 块，打乱后摆上
    void deal(Bitmap picture) {
        // Reads the layout width, not the measured width, so the board needs a fixed width in its
        // layout params. Integer division drops the remainder: a width of 300 or of 301 both give
        // a side of 100.
        int side = getLayoutParams().width / SIZE;
        Bitmap scaled = Bitmap.createScaledBitmap(picture, side * SIZE, side * SIZE, true);
        // Clearing also drops any half-made selection from the previous game.
        clear();
        for (int i = 0; i < SIZE * SIZE; i++) {
            JigsawPiece piece = new JigsawPiece();
            // Index i maps row by row: i = 5 gives target row 1, column 2, cut from x = 2 * side,
            // y = side.
            piece.targetRow = i / SIZE;
            piece.targetColumn = i % SIZE;
            piece.width = side;
            piece.height = side;
            piece.bitmap = Bitmap.createBitmap(scaled, piece.targetColumn * side, piece.targetRow * side, side, side);
            pieces.add(piece);
        }
        // Reshuffles until at least one piece is out of place, so a deal never starts solved.
        // Cells are then assigned row by row in list order.
        do {
            Collections.shuffle(pieces);
            for (int i = 0; i < pieces.size(); i++) {
                pieces.get(i).row = i / SIZE;
                pieces.get(i).column = i % SIZE;
            }
        } while (placedCount() == pieces.size());
        invalidate();
    }

    void clear() {
        pieces.clear();
        selected = null;
        invalidate();
    }

    /**
     * Result runs from 0 to 9; an empty list gives 0.
     */
    int placedCount() {
        int count = 0;
        for (JigsawPiece piece : pieces) {
            if (piece.row == piece.targetRow && piece.column == piece.targetColumn) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (JigsawPiece piece : pieces) {
            // Pieces draw at their current cell, so a move only needs to change row and column and
            // call invalidate.
            canvas.drawBitmap(piece.bitmap, piece.column * piece.width, piece.row * piece.height, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-down counts, so one tap is one selection. A solved board is ignored, and so
        // is an empty board after clear, where 0 equals 0.
        if (event.getAction() != MotionEvent.ACTION_DOWN || placedCount() == pieces.size()) {
            return true;
        }
        for (JigsawPiece piece : pieces) {
            // Integer division turns pixels into a cell: with a side of 100, a touch at x 250, y
            // 40 hits column 2, row 0. A touch beyond the grid matches no piece.
            if ((int) event.getX() / piece.width == piece.column && (int) event.getY() / piece.height == piece.row) {
                tap(piece);
                break;
            }
        }
        return true;
    }

    private void tap(JigsawPiece piece) {
        // Tapping the same piece twice swaps it with itself, which leaves the board unchanged but
        // still reports progress.
        if (selected == null) {
            selected = piece;
            return;
        }
        int row = selected.row;
        int column = selected.column;
        selected.row = piece.row;
        selected.column = piece.column;
        piece.row = row;
        piece.column = column;
        selected = null;
        invalidate();
        // Reports after every swap, not only a winning one; the listener decides what the count
        // means.
        listener.onProgress(placedCount());
    }
}
