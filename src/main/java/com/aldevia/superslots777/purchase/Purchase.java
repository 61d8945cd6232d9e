/*
 * Carries one in-app purchase's developer payload, set at construction and read through its
 * getter.
 */
package com.aldevia.superslots777.purchase;

// an in-app purchase
public class Purchase {

	private String developerPayload;

	public Purchase(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
