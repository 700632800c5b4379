/*
 * Runs one account-service REST call in a fixed order: execute asks the subclass for a Request,
 * sends it through a new RestClient honouring bypassCache, logs the reply, and only on HTTP 200
 * lets the subclass parse it into a typed resource. Subclasses such as DeviceProfileSegmentMethod
 * set mRequestType and bypassCache when constructed and build their headers on top of
 * getDefaultHeaders.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSSORestMethod<T extends SSOResource> {

	protected AccountRequestType mRequestType;
	protected boolean bypassCache = false;
	
	public SSORestMethodResult<T> execute() {
		Request request = this.buildRequest();

		RestClient client = new RestClient();
		SSOResponse response = client.execute(request, bypassCache);
		Node responseNode = response.getResponseNode();
		DLog.v("YCAuth|RestMethod", "SERVER RESPONSE for type [" + mRequestType + "]: "+((responseNode != null) ? responseNode.toNetworkString() : "response node is null"));
		
		T SSOResource = null;
		// Any other code, even 201 or 204, leaves the resource null; the result still carries the
		// raw response.
		if(response.getHttpResponseCode() == 200) { // If network technically successful
			SSOResource = handleSuccessfulResponse(response);
		}
		
		return new SSORestMethodResult<T>(response, SSOResource);
	}
	
	/**
	 * @return The request type
	 */
	public AccountRequestType getRequestType() {
		return mRequestType;
	}

	protected final Map<String, String> getDefaultHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type","application/xml");
		headers.put("Accept", "application/xml");
		headers.put("X-BelraVel-AppID", Config.APP_ID);
		headers.put("Connection", "close");
		// Without a signed-in user the ticket header is left out rather than sent empty.
		if(BelravelAccountManager.isUserAuthenticated()) {
			headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
		}
		else {
			DLog.v("SSO|RestMethod", "SSO Ticket Header NOT set because not authenticated");
		}
		return headers;
	}
	
	protected abstract Request buildRequest();
	protected abstract T handleSuccessfulResponse(SSOResponse response);
}
