/*
 * Supplies one shared list of eleven photo filters, each pairing a display name with a color
 * matrix from ColorFilter. The list is built on the first call and the same instance is returned
 * afterwards, so a change made by one caller is seen by every later caller.
 */
package com.mirerio.libninesquared.filter;

import java.util.ArrayList;
import java.util.List;

import mydemo.poster.ColorFilter;

public class FilterProvider {
    private static List<MyFilter> filters;

    public static List<MyFilter> getFilters(){
        // The list is rebuilt only when it is null, so a list a caller has emptied stays empty. On
        // a fresh build, insertion order fixes each filter's index.
        if (filters==null){
            filters=new ArrayList<>();
            MyFilter myFilter=new MyFilter("怀旧", ColorFilter.colormatrix_huai_jiu);
            filters.add(myFilter);

            MyFilter myFilter1=new MyFilter("浪漫", ColorFilter.colormatrix_langman);
            filters.add(myFilter1);

            MyFilter myFilter2=new MyFilter("梦幻", ColorFilter.colormatrix_menghuan);
            filters.add(myFilter2);

            MyFilter myFilter3=new MyFilter("胶片", ColorFilter.colormatrix_fanse);
            filters.add(myFilter3);

            MyFilter myFilter4=new MyFilter("夜色", ColorFilter.colormatrix_yese);
            filters.add(myFilter4);

            MyFilter myFilter5=new MyFilter("锐色", ColorFilter.colormatrix_ruise);
            filters.add(myFilter5);

            MyFilter myFilter6=new MyFilter("传统", ColorFilter.colormatrix_chuan_tong);
            filters.add(myFilter6);

            MyFilter myFilter7=new MyFilter("泛黄", ColorFilter.colormatrix_huan_huang);
            filters.add(myFilter7);

            MyFilter myFilter8=new MyFilter("复古", ColorFilter.colormatrix_fugu);
            filters.add(myFilter8);

            MyFilter myFilter9=new MyFilter("光晕", ColorFilter.colormatrix_guangyun);
            filters.add(myFilter9);

            MyFilter myFilter10=new MyFilter("酒红", ColorFilter.colormatrix_jiuhong);
            filters.add(myFilter10);
        }




        return filters;
    }

}
