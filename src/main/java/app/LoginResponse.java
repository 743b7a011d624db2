package app;

/**
 * The reply to the PIN sign-in (GetAuthToken): the session's token and id, the QR code's token
 * and the status (code 0 means signed in, otherwise the message says why not).
 */
public class LoginResponse {
    private String token;
    private Long sessionId;
    /**
     * This is null when the reply had no "QRInfo" object.
     */
    private QrInfo qrInfo;
    /**
     * This is null when the reply had no "Error" object, so check it before reading the code.
     */
    private Status status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public QrInfo getQrInfo() {
        return qrInfo;
    }

    public void setQrInfo(QrInfo qrInfo) {
        this.qrInfo = qrInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** The token the barcode screen shows as a QR code. */
    public static class QrInfo {
        private String token;

        public QrInfo(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /** The reply's "Error" object: ID 0 means no error. */
    public static class Status {
        private int code;
        private String message;

        /**
         * QrInfo and Status have no setters, so their values are fixed when they are built.
         */
        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
