package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends GET or POST for one device profile segment, chosen at construction by whether there are
 * field updates.
 */
public class DeviceProfileSegmentMethod extends AbstractSSORestMethod<ProfileData> {
	
	private static final String PATH_GET_PROFILE_SEGMENT = "/profile2/device/segments/";
	
	private String mSegment;
	private ConnectionFactory.RequestMethod method;
	private String mBody;
	private boolean isMerge;
	
	/**
	 * Constructs a DeviceProfileSegmentMethod to execute a GET request for a specific device profile segment
	 *
	 * @param segment the device profile segment
	 */
	public DeviceProfileSegmentMethod(String segment) {
		// Null field updates selects the GET path with REPLACE semantics left unset.
		this(segment,null);
	}

	/**
	 * Constructs a DeviceProfileSegmentMethod to execute a POST request to add data to the device profile segment.
	 * To execute a GET request, pass a null or empty fieldUpdates parameter.
	 *
	 * @param segment the device profile segment
	 * @param fieldUpdates the fields to be added to the device profile segment in a KeyValuePair of key name,value of new field.
	 * @param isMerge true if the values should be treated as a MERGE (e.g. addition), false if should treated as a REPLACE (e.g. overwrite existing values)
	 */
	public DeviceProfileSegmentMethod(String segment, ArrayList<KeyValuePair> fieldUpdates, boolean isMerge) {
		// A null segment becomes empty, so the URL then ends at the segments path itself.
		mSegment = (segment != null) ? segment : "";
		
		this.isMerge = isMerge;
		// Only a non-empty update list makes a POST; null or empty yields a GET with no body.
		if (fieldUpdates != null && fieldUpdates.size() != 0) {
			mRequestType = AccountRequestType.UPDATE_DEVICE_PROFILE_SEGMENT;
			method = ConnectionFactory.RequestMethod.POST;
			// isMerge is assigned above because the body builder reads it to decide on the
			// Operation node.
			mBody = getSpecificFieldsRequestXml(fieldUpdates);
		} else {
			mRequestType = AccountRequestType.GET_DEVICE_PROFILE_SEGMENT;
			method = ConnectionFactory.RequestMethod.GET;
		}
		
		// Set after the branch, so both GET and POST skip the client cache.
		bypassCache = true; // Profile requests should always bypass cache
	}


	/**
	 * Constructs a DeviceProfileSegmentMethod to execute a POST request to add data to the device profile segment.
	 * To execute a GET request, pass a null or empty fieldUpdates parameter.
	 *
	 * @param segment the device profile segment
	 * @param fieldUpdates the fields to be added to the device profile segment in a KeyValuePair of key name,value of new field.
	 * (Values are sent as given, they are not encoded.)
	 */
	public DeviceProfileSegmentMethod(String segment, ArrayList<KeyValuePair> fieldUpdates) {
		this(segment, fieldUpdates, false);
	}
	
	@Override
	protected Request buildRequest() {
		// The segment is appended unencoded after the fixed path, then the default query
		// parameters are added.
		String url = ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + PATH_GET_PROFILE_SEGMENT + mSegment, ConnectionFactory.DEFAULT_PARAMETERS);
		Map<String, String> headers = new HashMap<String, String>();
		// Defaults are copied first so the device token is added on top of them.
		headers.putAll(getDefaultHeaders());
		headers.put("X-BelraVel-Device-Token", BelravelAccountManager.ycDeviceToken);
		// mBody is null for GET, so a GET request carries no body.
		return new Request(method, url, headers, null, mBody);
	}
	
	@Override
	protected ProfileData handleSuccessfulResponse(SSOResponse response) {
		DLog.v("SSO|RestMethod", "Successful response for /profile2/device/"+mSegment);
		// The segment name is passed so the parsed profile knows which segment it holds.
		return new ProfileData(response.getResponseNode(),mSegment);
	}
	
	/**
	 * Builds one Entry per pair, in list order, each with a Key and a Value child.
	 */
	private String getSpecificFieldsRequestXml(ArrayList<KeyValuePair> fieldUpdates) {
		Node profileNode = new Node("Profile2PostRequest");
		for(KeyValuePair keyValuePair: fieldUpdates) {
			Node entry = new Node("Entry");
			Node key = new Node("Key", keyValuePair.getKey());
			// Values are cast to String, so a pair holding any other type throws
			// ClassCastException here.
			Node value = new Node("Value",(String)keyValuePair.getValue());
			entry.addChild(key);
			entry.addChild(value);
			profileNode.addChild(entry);
		}

		// Without the Operation node the request carries no operation, which the constructor docs
		// treat as REPLACE.
		if(isMerge){
			profileNode.addChild(new Node("Operation", "MERGE"));
		}

		// The XML declaration is prefixed by hand because toNetworkString emits only the element
		// tree.
		String result = '<' + "?xml version=\"1.0\"?>" + profileNode.toNetworkString();
		DLog.v("YCAuth",  "Profile xml: "+profileNode.toNetworkString());
		return result;
	}

}
