// Stand-in for codbking DatePickDialog's DateType: date only, or date and time.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_ALL, TYPE_YMD
}
