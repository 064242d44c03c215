/*
 * Sends dispatcher messages to the server path inherited from CHttpHelper, using one shared Apache
 * HttpClient. A GET appends the message directly to the path. A POST appends it after "?" and
 * sends the bytes as a JSON body. Both read the body as a string and return it, whatever the HTTP
 * status. If a protocol or I/O error occurs, they log it and return null.
 */
package com.velnovio.otaclient;

import com.velnovio.eternity.client.common.CHttpHelper;

import java.io.IOException;
import java.util.logging.Level;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

public class HttpHelper  extends CHttpHelper{

    /**
     * Built once and reused for every request this helper makes.
     */
    private final HttpClient httpClient = HttpClientBuilder.create().build();

    @Override
    public String doHttpGet(String sMessage) {
        String responseStr = null;
        String sUrl = DEFAULT_SERVER_PATH;
        // Appended with no separator, so sMessage must supply its own "?" or "/".
        sUrl += sMessage;
        logger.log(Level.INFO, sUrl);
        HttpGet httpRequest = new HttpGet(sUrl);

        try {
            HttpResponse httpResponse = httpClient.execute(httpRequest);
            responseStr = readResponseData(httpResponse);
            logger.log(Level.INFO, "Response: {0}", responseStr);

        } catch (ClientProtocolException e) {
            logger.log(Level.SEVERE, e.getMessage());

        } catch (IOException e) {
            logger.log(Level.SEVERE, e.getMessage());
        }
        return responseStr;
    }

    @Override
    public String doHttpPost(String sMessage, byte[] postData) {
        String responseStr = null;
        String sUrl = DEFAULT_SERVER_PATH;
        try {
            // Only the base path is logged, not the query string added below.
            logger.log(Level.INFO, "URL: {0}", sUrl);
            // For example, sMessage "a=1" requests DEFAULT_SERVER_PATH followed by "?a=1".
            HttpPost httpPost = new HttpPost(sUrl + "?" + sMessage);
            ByteArrayEntity params = new ByteArrayEntity(postData);
            // The JSON content type is set for any byte array, whatever it holds.
            httpPost.addHeader("content-type", "application/json");
            httpPost.setEntity(params);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            responseStr = readResponseData(httpResponse);
            logger.log(Level.INFO, "Response: {0}", responseStr);

        } catch (ClientProtocolException e) {
            logger.log(Level.SEVERE, e.getMessage());
        } catch (IOException e) {
            logger.log(Level.SEVERE, e.getMessage());
        }

        return responseStr;
    }

    /*
    ** read the response body as a string, using UTF-8 when no charset is given.
     */
    private String readResponseData(HttpResponse httpResponse) throws IOException {
        String encoding = EntityUtils.getContentCharSet(httpResponse.getEntity());
        // If the response declares no charset, UTF-8 is used to decode it.
        encoding = (encoding == null) ? "UTF-8" : encoding;
        return EntityUtils.toString(httpResponse.getEntity(), encoding);
    }
  
}
