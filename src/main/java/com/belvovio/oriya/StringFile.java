/*
 * Holds shared static prompt texts and characters; they are not final, so any class in the package
 * can read or change them.
 */
package com.belvovio.oriya;

public class StringFile {

	public StringFile() {
	}

	static String yesno = "Click Yes / No";
	static String selectone = "Select at least one word";

    static String mSignature = "";
    
    static char  first_Dot   = '\u0964';
    static char  second_Dot  = '\u0964';
    static char  space_Delete   = ' ';
}
