/*
 * Registration and once-a-day checks kept in small text files in app-private storage, plus a
 * challenge/reply registration check. checkChallengeNo validates a challenge, getReplyFromURL
 * sends it to a server with the device IMEI, and parseResponse pulls the reply out of the server's
 * answer. verify then tests the reply against digits of the challenge and IMEI and, on success,
 * writes the flag that isSucessfullyRegistered reads. isStatusExist and isTodaysDate both rewrite
 * date.txt through writeDate. The file and network helpers catch their own exceptions and return a
 * fixed default, while checkChallengeNo and verify let parse and index errors propagate.
 */
package com.belvovio.oriya;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

public class Validation {

   /**
    * Overwrites status.txt with "1" (mode 0 is MODE_PRIVATE, which truncates), so isStatusExist
    * returns false afterwards. Write errors are swallowed even though IOException is declared.
    */
   static  void writestatus(Context con) throws IOException { 
    try {
        OutputStreamWriter out = 
            new OutputStreamWriter(con.openFileOutput("status.txt", 0));
        out.write("1");
        out.close();
    } catch (IOException e) {
    }
    }
  
  
   /**
    * Reads every line of status.txt and joins them with no separator. Content "1" gives false. Any
    * other content rewrites date.txt with today's date and gives true. A missing or unreadable
    * file lands in the catch and gives true without touching date.txt.
    */
   static boolean isStatusExist(Context con){
    boolean retVal=true;//1 false; 0true
    try{
        InputStream instream = con.openFileInput("status.txt");
          InputStreamReader inputreader = new InputStreamReader(instream);
          BufferedReader buffreader = new BufferedReader(inputreader);
          String line;
          StringBuffer sb = new StringBuffer();
          while (( line = buffreader.readLine()) != null) {
              sb.append(line);
          } 
          if(sb.toString().trim().equals("1")){
              instream.close();
              return false;
              
          }else{
              instream.close();
              writeDate(con,1);
               return true;
              
          }
        
    }catch(Exception e){}
    
    return retVal;
   
   }
   /**
    * Returns true only when registerOriya.txt exists and its trimmed content is "1", the value
    * verify writes on success. A missing file or any other content gives false.
    */
   static boolean isSucessfullyRegistered(Context con){
    boolean retVal=false;
    try{
        InputStream instream = con.openFileInput("registerOriya.txt");
          InputStreamReader inputreader = new InputStreamReader(instream);
          BufferedReader buffreader = new BufferedReader(inputreader);
          String line;
          StringBuffer sb = new StringBuffer();
          while (( line = buffreader.readLine()) != null) {
              sb.append(line);
          }
          if(sb.toString().trim().equals("1")){
              instream.close();
              return true;
              
          }else{
              instream.close();
            
                return false;
              
          }
        
    }catch(Exception e){}
    
    return retVal;
  
   }
   


     /**
      * Writes the day, the zero-based month and the year separated by spaces; for example, day 5
      * of the third month gives "5 2 " followed by the year. isTodaysDate builds the same string
      * to compare against. key_state 0 writes a fixed zero date that never matches today.
      */
     static void writeDate(Context con, int key_state) throws IOException { 
    try {
       Calendar c = Calendar.getInstance();
      
       int Year = c.get(Calendar.YEAR);
       int Month = c.get(Calendar.MONTH);
       int day = c.get(Calendar.DATE);
       String dateformat = day+" "+Month+" "+Year;
       if(key_state==0){
           dateformat ="00 00 0000";
       }
       OutputStreamWriter out = 
               new OutputStreamWriter(con.openFileOutput("date.txt", 0));
           out.write(dateformat);
           out.close();
    }catch(Exception e){} 
    }

  
  /**
   * Returns false when date.txt already holds today's string. Otherwise it stores today's date and
   * returns true. A missing file is caught and returns true without writing, so the method keeps
   * returning true until writeDate creates the file.
   */
  static boolean isTodaysDate(Context con){
      boolean retVal=true;
      
      try{
          InputStream instream = con.openFileInput("date.txt");
    
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line;
           
            Calendar c = Calendar.getInstance();
          
            int Year = c.get(Calendar.YEAR);
            int Month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DATE);
            String dateformat = day+" "+Month+" "+Year;
            
            
            StringBuffer sb = new StringBuffer();
            while (( line = buffreader.readLine()) != null) {
                sb.append(line);
            }
            
            if(sb.toString().trim().equals(dateformat)){
                instream.close();
                
                return false;
                
            }else{
                instream.close();
                writeDate(con,1);
               return true;
                
                
            }	
          
      }catch(Exception e){
    	  e.printStackTrace();
      }
      
      return retVal;
     
     }
  
   /**
    * Overwrites counter.txt with the given text unchanged; readCounter expects a decimal integer
    * there.
    */
   static void writeCounter(Context con, String counter_num) throws IOException { 
    try {
        OutputStreamWriter out = 
                new OutputStreamWriter(con.openFileOutput("counter.txt", 0));
            out.write(counter_num);
            out.close();
    } catch (IOException e) {
    }
    }
  
   /**
    * Parses only the first line of counter.txt. A missing file, an empty file or non-numeric text
    * all yield 0.
    */
   int readCounter(Context con){
        int valid=0;
        try{
            InputStream instream = con.openFileInput("counter.txt");
              InputStreamReader inputreader = new InputStreamReader(instream);
              BufferedReader buffreader = new BufferedReader(inputreader);
              String line = buffreader.readLine();
               valid = Integer.parseInt(line);
            
        }catch(Exception c){}
            return valid;
        }
           
    
   //send Challenge no. to server and get reply no.
	String getReplyFromURL(String challengeno, Context con) {

		String imei = getIMEI(con);
		String sender = getPhoneNo(con);

		try {
			String url = "http://www.registration.example/phoneIMEI.php?Sender=" + sender
					+ "&IMEI=" + imei + "&challengeno="
					+ URLEncoder.encode(challengeno, "ISO-8859-1");
			URL hp = new URL(url);
			HttpURLConnection hpCon = (HttpURLConnection) hp.openConnection();
			// Each byte read becomes one char, so multi-byte characters arrive as several separate
			// chars.
			InputStream input = new BufferedInputStream(hpCon.getInputStream());
			int c;
			String response = "";
			while ((c = input.read()) != -1)
				response = response + String.valueOf((char) c);

			input.close();
			String result = parseResponse(response);
			return result;

		} catch (Exception e) {			
			// Any exception while connecting, reading or parsing ends here, and the method returns
			// "0".
			try {
				e.printStackTrace();
				return "0";
			} catch (Exception e2) {				
				e2.printStackTrace();
			}
		}
		return "0";
	}

	// parse reply no or any error message from server xml
	static String parseResponse(String response) {// if error then return error
													// message else reply no
		String reply = "";
		// A response whose second-to-last character is 'r' is treated as an error: the text
		// between <error> and </error> is read, code 5 or 6 maps to a message, and any other code
		// gives an empty string. Otherwise, a response longer than 107 characters yields the ten
		// characters at positions 72 to 81, and a shorter one gives an empty string. Index errors,
		// such as those from an empty response or missing tags, are caught and return the current
		// reply.
		try {
			if (response.charAt(response.length() - 2) == 'r') {
				String errorCode = response.substring(response
						.indexOf("<error>") + 7, response.indexOf("</error>"));
				reply = "";

				if (errorCode.equals("5"))
					reply = "Challenge Number already Used";

				if (errorCode.equals("6"))
					reply = "Wrong Challenge Number";

				return reply;
			} else if (response.length() > 107) {
				reply = response.substring(72, 82);
			}
		} catch (Exception e) {		
			return reply;
		}
		return reply;

	}

	// check whether reply is correct looking or not
	boolean checkReplyNo(String reply) {
		// Passes only when some character differs from the first. Empty and single-character
		// replies and runs of one repeated character fail; no other format is checked.
		int i;
		int flag = 0;// 0-fail;1-pass
		for (i = 0; i < reply.length(); i++) {
			if (reply.charAt(0) != reply.charAt(i)) {
				flag = 1;
				break;
			}
		}
		return (flag != 0) ? true : false;
	}

	// check challenge no.
	boolean checkChallengeNo(String challenge) {
		// Rejects strings made of one repeated character. Otherwise it needs at least 14 digits,
		// or a parse or index exception propagates. The digits of the first 12 characters are
		// summed, and (sum * 101) % 97 must equal the number in characters 12 to 13.
		int i;
		int flag = 0;// 0-fail;1-pass
		for (i = 0; i < challenge.length(); i++)
			if (challenge.charAt(0) != challenge.charAt(i)) {
				flag = 1;
				break;
			}

		if (flag != 0) {
			long n = Long.parseLong(challenge.substring(0, 12));
			long sum = 0, p;
			while (n > 0) {
				p = n % 10;
				sum += p;
				n /= 10;
			}

			// Example: "123456789012" has digit sum 48, 48 * 101 = 4848, and 4848 % 97 = 95, so
			// "12345678901295" passes.
			long re = (sum * 101) % 97;
			long chk = Long.parseLong(challenge.substring(12, 14));
			return (chk == re);
		}
		return false;
	}

	/**
	 * Returns TelephonyManager.getDeviceId(), which requires the READ_PHONE_STATE permission.
	 */
	String getIMEI(Context con) {
		String imeiid = "";
		TelephonyManager telephonyManager = (TelephonyManager) con
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei1 = telephonyManager.getDeviceId();
		String imei2 = telephonyManager.getLine1Number();
		imeiid = imei1;
		return imeiid;
	}

	/**
	 * Returns the same constant on every call; getReplyFromURL sends it as the Sender parameter.
	 */
	String getPhoneNo(Context con) {
		String pno = "5550100000";
		return pno;
	}

	// verify reply no and match it
	int verify(String challenge_no, String reply, Context con) {
		// First checks the challenge's trailing checksum, then decodes the reply and the device
		// IMEI and tests two modular equations. Only when both hold is registerOriya.txt set to
		// "1".
		int key = 0;// 1 for valid, 2 for invalid reply no, 3 for invalid
					// challenge no
		

		
		String Last_2_Char_Challenge_no = challenge_no.substring(
				12, challenge_no.length());// Take
																	// chars of
																	// challenge
																	// no. from
																	// index 12
																	// in string.
		Double d = Double.parseDouble(challenge_no.substring(0,
				challenge_no.length() - 2));// Take whole string except last
											// last 2 char of challenge no. in
											// integer
		int sum_Of_Digits = 0;// sum o all digits of challenge no
		// The loop adds d % 10 to the int sum while dividing d by ten, and stops only when the
		// double reaches zero. The result is then compared with the last two characters using the
		// same (sum * 101) % 97 formula as checkChallengeNo.
		while (d != 0) {
			sum_Of_Digits += d % 10;// adding all digits to sum
			d /= 10;
		}
		if (((sum_Of_Digits * 101) % 97) == Integer
				.parseInt(Last_2_Char_Challenge_no)) {
			// Reply layout: characters 0 to 2 form the divisor D, characters 3 to 4 the modulus C,
			// and characters 7 onward the expected remainder M2, so the reply needs at least eight
			// digits. C must be nonzero, and D must be nonzero whenever the first test passes, or
			// an ArithmeticException escapes.
			String X = reply.substring(0, 2);
			String Y = reply.substring(2, 3);
			int D = Integer.parseInt(X + Y);

			String C = reply.substring(3, 5);

			String M2 = reply.substring(7, reply.length());
			// From the challenge, Z is character 1, B is character 7, A is characters 8 to 9 and
			// M1 is characters 10 to 11.
			String Z = challenge_no.substring(1, 2);
			String B = challenge_no.substring(7, 8);
			String A = challenge_no.substring(8, 10);
			String M1 = challenge_no.substring(10, 12);
			String IMEI = getIMEI(con);
			// For a 15-digit IMEI, c, b and a are its digits at positions 12, 13 and 14, so abc is
			// those three digits reversed, and n1 is the last five digits. For example, an IMEI
			// ending in 12345 gives abc = 543 and N = 12345 + 543 = 12888.
			String c = IMEI.substring(12, IMEI.length() - 2);
			String b = IMEI.substring(13, IMEI.length() - 1);
			String a = IMEI.substring(14, IMEI.length());
			String n1 = IMEI.substring(10, IMEI.length());
			int abc = Integer.parseInt(a + b + c);
			int n1n1 = Integer.parseInt(n1);
			int N = n1n1 + abc;
			int AA = Integer.parseInt(A);
			int XX = Integer.parseInt(X);
			int BB = Integer.parseInt(B);
			int YY = Integer.parseInt(Y);
			int ZZ = Integer.parseInt(Z);
			int CC = Integer.parseInt(C);
			int M1M1 = Integer.parseInt(M1);
			int M2M2 = Integer.parseInt(M2);
			// Every factor has at most two digits, and Y and Z have one, so the largest terms, 99
			// * 99^3 and 9 * 9^7, still fit in an int.
			int aaa = AA * (XX * XX * XX);
			int bbb = BB * (YY * YY * YY * YY * YY * YY * YY);
			int zzz = ZZ * (ZZ * ZZ * ZZ);
			int add = aaa + bbb + zzz;
			int mod = add % CC;
			if (mod == M1M1 && N % D == M2M2) {
				key = 1;// Successfully Registered
				// update reg_file to 1
				try {
					// Writing "1" here makes isSucessfullyRegistered return true later. A failed
					// write is ignored and key stays 1.
					OutputStreamWriter out = new OutputStreamWriter(con
							.openFileOutput("registerOriya.txt", 0));
					out.write("1");
					out.close();
				} catch (IOException e) {
				}
			} else {
				key = 2;// Invalid Reply Number
			}
		} else {
			key = 3;// Invalid Challenge Number
		}

		return key;

	}

}
