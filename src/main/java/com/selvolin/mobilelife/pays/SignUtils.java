/*
 * Produces an RSA signature over UTF-8 text. The key string goes through Base64.decode into PKCS#8
 * key bytes, the content is signed with SHA1WithRSA, and the signature bytes are returned through
 * Base64.encode.
 */
package com.selvolin.mobilelife.pays;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {
	
	private static final String ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	private static final String DEFAULT_CHARSET = "UTF-8";



	public static String sign(String content, String privateKey) {

		try {
			PKCS8EncodedKeySpec priPKCS8 	= new PKCS8EncodedKeySpec( Base64.decode(privateKey) );
			KeyFactory keyf 				= KeyFactory.getInstance(ALGORITHM);
			PrivateKey priKey 				= keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);

            signature.initSign(priKey);
            signature.update( content.getBytes(DEFAULT_CHARSET) );

            byte[] signed = signature.sign();
            return Base64.encode(signed);
			
		} catch (Exception e) {
			// Any failure, such as a malformed key or an unavailable algorithm, is printed and the
			// method returns null, so callers must check for null.
			e.printStackTrace();
		}

		return null;
	}



}
