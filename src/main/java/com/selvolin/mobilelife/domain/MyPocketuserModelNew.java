package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * The user part of the wallet's home answer (MyPocketModelNew.user); nothing reads it.
 */
public class MyPocketuserModelNew implements Serializable {
	private static final long serialVersionUID = 1L;
}
