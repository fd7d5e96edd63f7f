package pu.school.xu.http;

/**
 * The envelope of every answer of the app's server: {"code": .., "message": .., "data": ..}.
 * A code of 0 means success; any other code carries the server's reason in message.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
