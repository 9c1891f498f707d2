package com.prilara.exception;

/**
 * Checked exception; callers must catch or declare it.
 */
public class ApiException extends Exception
{
    public ApiException() {}
    
    public ApiException(String message)
    {
        super(message);
    }
}
