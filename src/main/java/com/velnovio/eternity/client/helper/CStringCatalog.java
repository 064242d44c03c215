package com.velnovio.eternity.client.helper;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Static helpers that look a key up in one resource bundle and run the text through MessageFormat
 * with up to eight arguments.
 */
public class CStringCatalog
{
    /**
     * Loaded once when the class initializes. If the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize, so every later call fails too.
     */
    private static ResourceBundle eResources = ResourceBundle.getBundle("com.velnovio.eternity.client.helper.CResourceBundle");

    private static String getMessageString(final String messageKey)
    {
        // Throws MissingResourceException for a key the bundle lacks. No fallback text is
        // returned.
        return eResources.getString(messageKey);
    }

    public static String getString(final String messageKey)
    {
        // Even with no arguments the text is parsed as a pattern, so single quotes are consumed as
        // escapes and a literal brace must be quoted.
        return formatString(getMessageString(messageKey));
    }

    public static String getString(final String messageKey, final Object arg0)
    {
        return formatString(getMessageString(messageKey), arg0);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1)
    {
        return formatString(getMessageString(messageKey), arg0, arg1);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2, final Object arg3)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2, arg3);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2, arg3, arg4);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5, final Object arg6)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static String getString(final String messageKey, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5, final Object arg6, final Object arg7)
    {
        return formatString(getMessageString(messageKey), arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * A placeholder with no matching argument is written back unchanged, so "Cannot find file {1}"
     * stays as it is. A malformed pattern, such as an unclosed brace, makes the MessageFormat
     * constructor throw IllegalArgumentException.
     */
    public static String formatString(final String inStr)
    {
        MessageFormat mf = new MessageFormat(inStr);
        return mf.format(new Object[0]);
    }

    /**
     * Argument order fixes placeholder numbers: arg0 fills {0}, arg1 fills {1}, and so on. With
     * one argument, a {1} in the pattern is left as text.
     */
    public static String formatString(final String inStr, final Object arg0)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[1];
        args[0] = arg0;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[2];
        args[0] = arg0;
        args[1] = arg1;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[3];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2, final Object arg3)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[4];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[5];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[6];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        return mf.format(args);
    }

    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5, final Object arg6)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[7];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        return mf.format(args);
    }

    /**
     * Eight arguments is the largest overload, so placeholders {8} and above are never filled.
     */
    public static String formatString(final String inStr, final Object arg0, final Object arg1, final Object arg2, final Object arg3,
            final Object arg4, final Object arg5, final Object arg6, final Object arg7)
    {
        MessageFormat mf = new MessageFormat(inStr);
        Object[] args = new Object[8];
        args[0] = arg0;
        args[1] = arg1;
        args[2] = arg2;
        args[3] = arg3;
        args[4] = arg4;
        args[5] = arg5;
        args[6] = arg6;
        args[7] = arg7;
        return mf.format(args);
    }
};
