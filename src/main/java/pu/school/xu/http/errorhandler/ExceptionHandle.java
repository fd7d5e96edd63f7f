package pu.school.xu.http.errorhandler;

/**
 * Turns whatever a request failed with into a ResponeThrowable whose code and message the
 * screens can show. A ServerException keeps the server's own code and message; anything else
 * is a network failure.
 */
public class ExceptionHandle {

    public static final int NETWORK_ERROR = 1002;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        ResponeThrowable ex;
        if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
        } else {
            ex = new ResponeThrowable(e, NETWORK_ERROR);
            ex.message = "网络错误";
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * Thrown for an answer the server marked as failed, with the server's code and message.
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
}
