// Stand-in for gotev upload-service 4.x (not served by the registry): the server's answer to an upload.
package net.gotev.uploadservice.network;

public class ServerResponse {
    private final int code;
    private final String body;

    public ServerResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBodyString() {
        return body;
    }
}
