/*
 * Bridges license validation and activation-result checks to native routines. validate copies the
 * mic array and the four cert short arrays into byte arrays and calls native_validateI with those
 * and the remaining arguments. It then copies the mic bytes back into the caller's array and
 * returns the native result code. verify_activation_result passes its arguments straight to its
 * native routine, and the class keeps no state of its own.
 */
package com.lornevex.ndds.config;

import com.lornevex.dds.util.NativeInterface;

public final class LM {

	public static final String PROPERTY_NAME_DDS_SYS_INFO_LICENSE_INFO =
	    "dds.sys_info.license_info";

	/**
	 * Loads the native libraries on first use of LM, before either native routine is called.
	 */
	static
	{
		NativeInterface.getInstance().loadNativeLibraries();
	}

	/**
	 * Declared with a void return type, so this is an ordinary instance method that does nothing,
	 * not a constructor; instances come from the implicit default constructor.
	 */
	public void LM()
	{
	}

	/* Validates the license natively and returns the native result code.
	   Output values are written into the array parameters; the short[]
	   arrays are passed down as bytes (low 8 bits of each element). */
	public int validate(
	    int[] matchedIndex,
	    int[] verbositySilent,
	    int[] expiredContinue,
            String[] expiration, 
            String[] optionText, 
            String[] featureOption,
            short[] mic,
            String licFile,
            String vendorName, 
            String productName,
            String licEnvironmentName,
            String homeEnvironmentName, 
            String defaultLicFile,
            short[] certOne,
            String nameOne,
            String versionOne,
            short[] certTwo,
            String nameTwo,
            String versionTwo,
            short[] certThree,
            String nameThree,
            String versionThree,
            short[] certFour,
            String nameFour,
            String versionFour
            )
	{
		// Each byte array matches its source length; a null short array throws
		// NullPointerException here, before any native call.
		byte b_mic[] = new byte[mic.length];
		byte b_certOne[] = new byte[certOne.length];
		byte b_certTwo[] = new byte[certTwo.length];
		byte b_certThree[] = new byte[certThree.length];
		byte b_certFour[] = new byte[certFour.length];	

		int i;

		for (i=0; i<mic.length; i++) {
			// Keeps the low 8 bits: a short of 0x01A3 becomes the byte 0xA3, which Java reads as
			// -93.
			b_mic[i] = (byte) (mic[i] & 0x00FF);
		}         
		for (i=0; i<certOne.length; i++) {
			b_certOne[i] = (byte) (certOne[i] & 0x00FF);
		}         
		for (i=0; i<certTwo.length; i++) {
			b_certTwo[i] = (byte) (certTwo[i] & 0x00FF);
		}         
		for (i=0; i<certThree.length; i++) {
			b_certThree[i] = (byte) (certThree[i] & 0x00FF);
		}         
		for (i=0; i<certFour.length; i++) {
			b_certFour[i] = (byte) (certFour[i] & 0x00FF);
		}         

		// The String arrays are passed as the same objects under an Object[] type; the cast
		// converts nothing.
		int return_value =  native_validateI(
			    matchedIndex,
			    verbositySilent,
			    expiredContinue,
			    (Object[]) expiration, 
			    (Object[]) optionText, 
			    (Object[]) featureOption, 
			    b_mic,
			    licFile,
			    vendorName, 
			    productName,
			    licEnvironmentName,
			    homeEnvironmentName,
			    defaultLicFile,
			    b_certOne,
			    nameOne,
			    versionOne, 
			    b_certTwo,
			    nameTwo,
			    versionTwo, 
			    b_certThree,
			    nameThree,
			    versionThree, 
			    b_certFour,
			    nameFour,
			    versionFour);

		/* copy the mic bytes back as unsigned values */

		for (i=0; i<mic.length; i++) {
			// Masking with 0xFF turns the signed byte back into the range 0 to 255, so a byte of
			// -93 is stored as 163; only mic is copied back, the cert arrays are not.
			mic[i] = (short) (b_mic[i] & 0x00FF);
		}

		return return_value;
	} 

	public void verify_activation_result(
 	 	String[]   responseString,
 		String     productName,
  		boolean    validMic,
  		int        activationResult,	
  		int        verbositySilent,
  		int        expiredContinue,
  		String     expiration,
  		String     optionText, 
  		String     featureOption)
	{
		// Forwards every argument unchanged, with responseString passed as the same array typed
		// Object[]; nothing is returned to the caller.
		native_verify_activation_resultI
		    ((Object[]) responseString, 
		     productName, 
		     validMic,
		     activationResult,
		     verbositySilent,
		     expiredContinue,
		     expiration,
                     optionText, 
		     featureOption);
	}              

	/* --------------------------------------------------------------------------------------
		Native routines
	   -------------------------------------------------------------------------------------- */

	private static native int native_validateI(
	    int[] matchedIndex,
	    int[] verbositySilent,
	    int[] expiredContinue,
            Object[] expiration, 
            Object[] optionText, 
            Object[] featureOption,
	    byte[] mic,
            String licFile, 
            String vendorName, 
            String productName, 
            String licEnvironmentName, 
            String homeEnvironmentName,
            String defaultLicFile,
            byte[] certOne,
            String nameOne, 
            String versionOne,
	    byte[] certTwo,
            String nameTwo, 
            String versionTwo,
	    byte[] certThree,
            String nameThree, 
            String versionThree,
	    byte[] certFour,
            String nameFour, 
            String versionFour);

	private static native void native_verify_activation_resultI(
 	 	Object[]   responseString,
 		String     productName,
  		boolean    validMic,
  		int        activationResult,	
  		int        verbositySilent,
  		int        expiredContinue,
  		String     expiration,
  		String     optionText,
  		String     featureOption);	

}
