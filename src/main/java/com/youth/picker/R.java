package com.youth.picker;

/** 自动生成 */
public final class R {
	public static final class anim {
		/** 进入动画 */
		public static final int slide_in_from_bottom = 0x7f050026;
		/** 退出动画 */
		public static final int slide_out_to_bottom = 0x7f050027;
	}
	
	public static final class color {
		/** 边框线颜色 */
		public static final int picker_border_color = 0x7f0e005d;
		/** 选择文字颜色 */
		public static final int picker_select_text_color = 0x7f0e005e;
		/** 文字颜色 */
		public static final int picker_text_color = 0x7f0e005f;
		/** 标题文字颜色 */
		public static final int picker_title_text_color = 0x7f0e0060;
	}
	
	public static final class drawable {
		public static final int text_selecter = 0x7f0200e7;
		/** 关闭按钮 */
		public static final int picker_close = 0x7f0200cd;
		public static final int icon_shape = 0x7f0200b2;
		/** 选择图标 */
		public static final int icon_selection = 0x7f0200b1;
		public static final int white_background = 0x7f0200ee;
		public static final int tab_indicator_selector = 0x7f0200e4;
		public static final int tab_indicator = 0x7f0200e3;
	}
	
	public static final class id {
		public static final int empty_data_hints = 0x7f10034d;//暂无数据提示
		public static final int mTextFirst = 0x7f100349;//第一组按钮
		public static final int mTextSecond = 0x7f10034a;//第二组按钮
		public static final int mTextThird = 0x7f10034b;//第三组按钮
		public static final int mTextFourth = 0x7f10034c;//第四组按钮
		public static final int groupSelect = 0x7f100348;//选择组
		public static final int pickerConfirm = 0x7f100347;//确认按钮
		public static final int pickerTitleName = 0x7f100346;//标题
		public static final int pickerList = 0x7f10034e;//列表
		public static final int iv = 0x7f1002c2;//选择图标
		public static final int picker_list_empty_data = 0x7f10034f;//暂无数据
		public static final int data_text = 0x7f1002c1;//data_textview---文字
	}
	
	public static final class layout {
		public static final int picker_view = 0x7f0400c0;
		/** 列表文字 */
		public static final int data_textview = 0x7f04006e;
	}
	
	public static final class string {
		public static final int text_no_song = 0x7f0900f9;
	}
	
	public static final class style {
		public static final int AnimBottom = 0x7f0b0099;
	}
}
