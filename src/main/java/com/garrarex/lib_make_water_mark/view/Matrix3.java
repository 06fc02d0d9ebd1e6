/*
 * Holds a 3x3 float matrix in row-major order (index row*3+col) for composing and undoing 2D
 * transforms. Values are copied in and out, so callers never share the backing array. multiply
 * replaces this matrix with this times the argument, while inverseMatrix returns a new matrix.
 */
package com.garrarex.lib_make_water_mark.view;

public class Matrix3 {
    private float[] data = new float[9];

    public Matrix3() {

    }

    public Matrix3(float[] values) {
        this();
        setValues(values);
    }

    public void setValues(float[] values) {
        // Copies values.length entries from the start; fewer than 9 leaves the rest unchanged, and
        // more than 9 throws ArrayIndexOutOfBoundsException.
        int length = values.length;
        for (int i = 0; i < length; i++) {
            this.data[i] = values[i];
        }
    }

    //返回复制数据
    public float[] getValues() {
        float[] values = new float[9];
        System.arraycopy(this.data, 0, values, 0, 9);
        return values;
    }

    public Matrix3 copy() {
        return new Matrix3(getValues());
    }


    public void multiply(Matrix3 matrix3) {

        // Both operands are copied before any write, so a.multiply(a) still reads the old entries.
        float[] lm = this.copy().getValues();
        float[] rm = matrix3.copy().getValues();

        this.data[0] = lm[0] * rm[0] + lm[1] * rm[3] + lm[2] * rm[6];
        this.data[1] = lm[0] * rm[1] + lm[1] * rm[4] + lm[2] * rm[7];
        this.data[2] = lm[0] * rm[2] + lm[1] * rm[5] + lm[2] * rm[8];

        this.data[3] = lm[3] * rm[0] + lm[4] * rm[3] + lm[5] * rm[6];
        this.data[4] = lm[3] * rm[1] + lm[4] * rm[4] + lm[5] * rm[7];
        this.data[5] = lm[3] * rm[2] + lm[4] * rm[5] + lm[5] * rm[8];

        this.data[6] = lm[6] * rm[0] + lm[7] * rm[3] + lm[8] * rm[6];
        this.data[7] = lm[6] * rm[1] + lm[7] * rm[4] + lm[8] * rm[7];
        this.data[8] = lm[6] * rm[2] + lm[7] * rm[5] + lm[8] * rm[8];

    }

    //返回逆矩阵（仅适用于缩放加平移的矩阵）
    public Matrix3 inverseMatrix() {

        // Inverts x' = sx*x + tx on each axis as x = x'/sx - tx/sx; for example, scale 2 with
        // translation 10 gives 0.5 and -5. Every other entry is discarded, and a zero scale yields
        // infinities.
        float[] values = this.copy().getValues();

        float x = values[0];
        float y = values[4];

        values[0] = 1 / x;
        values[1] = 0;
        values[2] = -this.data[2] / x;

        values[3] = 0;
        values[4] = 1 / y;
        values[5] = -this.data[5] / y;

        values[6] = 0;
        values[7] = 0;
        values[8] = 1;


        return new Matrix3(values);
    }

    public void println() {
        System.out.println("data--->" + this.data[0] + "  " + data[1] + "  " + data[2]);
        System.out.println("              " + this.data[3] + "  " + data[4] + "  " + data[5]);
        System.out.println("              " + this.data[6] + "  " + data[7] + "  " + data[8]);
    }
}
