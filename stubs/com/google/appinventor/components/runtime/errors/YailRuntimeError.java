// Stand-in for the app builder's YailRuntimeError (its component runtime is served nowhere): an error
// in the screen's own logic, such as a value that will not coerce to the type that a call names.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {

    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
