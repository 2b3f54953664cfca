// Stand-in for gotev upload-service 4.x (not served by the registry): what an observer learns about an upload.
package net.gotev.uploadservice.data;

public class UploadInfo {
    private final String uploadId;

    public UploadInfo(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getUploadId() {
        return uploadId;
    }
}
