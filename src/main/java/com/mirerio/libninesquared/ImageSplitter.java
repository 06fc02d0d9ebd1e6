/*
 * Cuts a bitmap into a grid of equal tiles, returned in row-major order, each carrying its
 * position as an index.
 */
package com.mirerio.libninesquared;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitter {

    public static class ImagePiece {
        public int index = 0;
        public Bitmap bitmap = null;
    }

    public static List<ImagePiece> split(Bitmap bitmap, int xPiece, int yPiece) {

        List<ImagePiece> pieces = new ArrayList<>(xPiece * yPiece);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Integer division drops the remainder: a 1000-pixel width in 3 columns gives 333-pixel
        // tiles, so the last pixel column is left out, and a zero piece count throws
        // ArithmeticException.
        int pieceWidth = width / xPiece;
        int pieceHeight = height / yPiece;

        for (int i = 0; i < yPiece; i++) {
            for (int j = 0; j < xPiece; j++) {
                ImagePiece imagePiece = new ImagePiece();
                // Row-major index: in a 3 by 3 grid, row 1 column 2 gets 2 + 1 * 3 = 5.
                imagePiece.index = j + i * xPiece;

                int xValue = j * pieceWidth;
                int yValue = i * pieceHeight;

                imagePiece.bitmap = Bitmap.createBitmap(bitmap, xValue, yValue,
                        pieceWidth, pieceHeight);

                pieces.add(imagePiece);
            }
        }

        return pieces;
    }
}
