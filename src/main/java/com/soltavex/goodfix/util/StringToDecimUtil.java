package com.soltavex.goodfix.util;

import java.text.DecimalFormat;

public class StringToDecimUtil {
    //转换成int类型
    public static int toInt(String string){
        // The cast truncates toward zero: "3.9" gives 3 and "-3.9" gives -3.
        int a= (int) Double.parseDouble(string);
        return a;
    }

    //转换成Double类型,保留两位小数
    public static String toDouble(String string){

        Double a= Double.parseDouble(string);

          DecimalFormat df = new DecimalFormat( "#.00");
             // The "#.00" pattern drops the leading zero below 1, so 0.5 formats as ".50" and the
             // prefix makes "0.50".
             if(a>=0 && a<1){
                return "0"+df.format(a);
            }else{
            return df.format(a);
        }

    }
}
