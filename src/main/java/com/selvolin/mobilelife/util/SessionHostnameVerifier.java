package com.selvolin.mobilelife.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
	 * About SSL: checks the host name against the session's certificate
	 * with the platform's default verifier.
	 */
	class SessionHostnameVerifier implements HostnameVerifier {

		/**
		 * Null arguments are rejected before delegating. Everything else is decided by the
		 * platform default verifier.
		 */
		@Override
		public boolean verify(String hostname, SSLSession session) {
			if (hostname == null || session == null) {
				return false;
			}
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}

	}
