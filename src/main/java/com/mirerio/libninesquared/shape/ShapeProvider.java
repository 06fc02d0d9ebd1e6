/*
 * Lazily builds a shared list of six shapes, each pairing a preview mipmap with its cover mipmap,
 * and returns the same instance on later calls.
 */
package com.mirerio.libninesquared.shape;

import com.mirerio.libninesquared.R;

import java.util.ArrayList;
import java.util.List;

public abstract  class ShapeProvider {
    private static List<Shape> shapes;

    public static List<Shape> getShapes(){
        // An emptied list is also rebuilt, so clearing it brings all six shapes back. The rebuild
        // assigns a new list to the field, and the old empty instance stays with whoever still
        // holds it.
        if (shapes==null||shapes.isEmpty()){
            shapes=new ArrayList<>();
            Shape shape=new Shape(R.mipmap.aa_yuan_nor,R.mipmap.aa_yuan);
            shapes.add(shape);

            Shape shape2=new Shape(R.mipmap.aa_wujiaoxing_nor,R.mipmap.aa_wujiaoxing);
            shapes.add(shape2);

            Shape shape3=new Shape(R.mipmap.aa_wubianxing_nor,R.mipmap.aa_wubianxing);
            shapes.add(shape3);

            Shape shape4=new Shape(R.mipmap.aa_sanjiao_nor,R.mipmap.aa_sanjiaoxing);
            shapes.add(shape4);

            Shape shape5=new Shape(R.mipmap.aa_zhengfangxing_nor,R.mipmap.aa_zhengfangxing);
            shapes.add(shape5);

            Shape shape6=new Shape(R.mipmap.aa_xingxing_nor,R.mipmap.aa_xingxing);
            shapes.add(shape6);
        }




        return shapes;
    }

}
