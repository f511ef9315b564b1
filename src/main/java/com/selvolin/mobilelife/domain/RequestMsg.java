/*
 * Describes one outgoing request: integer codes for method, request type and request code, a URL,
 * header and body maps, an optional JSON payload, a tag and a dismiss flag. Three constructors
 * cover the payload forms (map body, no body, JSON object), and any payload not passed stays null.
 * org.json's JSONObject is not Serializable, so the class keeps it transient, and custom
 * writeObject/readObject carry it as JSON text. This lets the whole message survive Java
 * serialization. toString hands off to ToStringUtil.
 */
package com.selvolin.mobilelife.domain;

import com.selvolin.mobilelife.util.ToStringUtil;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestMsg implements Serializable {
    private static final long serialVersionUID = 1L;
    private int methodType;
    private int requestType;
    private int requestcode;
    private String url;
    /**
     * header and body go through default serialization, so the Map instances stored here must
     * themselves be Serializable (for example HashMap); otherwise writing the message fails with
     * NotSerializableException.
     */
    private Map<String,String> header;
    private Map<String,String> body;
    /**
     * Default serialization skips this field; writeObject and readObject below carry it instead.
     */
    private transient JSONObject jsonObject;
    private String tag;
    private boolean isDismiss;

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestcode() {
        return requestcode;
    }

    public void setRequestcode(int requestcode) {
        this.requestcode = requestcode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public Map<String, String> getBody() {
        return body;
    }

    public void setBody(Map<String, String> body) {
        this.body = body;
    }
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public RequestMsg() {
        super();
    }

    public RequestMsg(int methodType, int requestType, int requestcode, String url, Map<String, String> header, Map<String, String> body,String tag,boolean isDismiss) {
        super();
        this.methodType = methodType;
        this.requestType = requestType;
        this.requestcode = requestcode;
        this.url = url;
        this.header = header;
        this.body = body;
        this.tag = tag;
        this.isDismiss = isDismiss;
    }
    /**
     * This form leaves body and jsonObject null.
     */
    public RequestMsg(int methodType, int requestType, int requestcode, String url, Map<String, String> header,String tag,boolean isDismiss) {
        super();
        this.methodType = methodType;
        this.requestType = requestType;
        this.requestcode = requestcode;
        this.url = url;
        this.header = header;
        this.tag = tag;
        this.isDismiss = isDismiss;
    }
    /**
     * This form leaves body null. The JSONObject is stored by reference, so later changes to the
     * caller's object show up in the message.
     */
    public RequestMsg(int methodType, int requestType, int requestcode, String url, Map<String, String> header,JSONObject jsonObject,String tag,boolean isDismiss) {
        super();
        this.methodType = methodType;
        this.requestType = requestType;
        this.requestcode = requestcode;
        this.url = url;
        this.header = header;
        this.jsonObject = jsonObject;
        this.tag = tag;
        this.isDismiss = isDismiss;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // defaultWriteObject comes first so that readObject can call defaultReadObject before
        // reading the extra string; the two methods must keep this same order.
        out.defaultWriteObject();
        // A null payload is written as a null object and round-trips as null. A payload such as
        // {"a":1} is written as that string and parsed back into a new JSONObject.
        out.writeObject(jsonObject == null ? null : jsonObject.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        try {
            jsonObject = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            // A stored string that is not valid JSON surfaces as InvalidObjectException, a
            // subclass of IOException, so callers see it as an ordinary stream error.
            throw new InvalidObjectException(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return ToStringUtil.getString(this);
    }
}
