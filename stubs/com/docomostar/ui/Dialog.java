// Handset stand-in: a dialog, printed on standard output.
package com.docomostar.ui;

public class Dialog{
	public static final int DIALOG_ERROR = 0;
	private String title;
	private String text;
	public Dialog(int type, String title){
		this.title = title;
	}
	public void setText(String text){
		this.text = text;
	}
	public void show(){
		System.out.println(title + ": " + text);
	}
}
