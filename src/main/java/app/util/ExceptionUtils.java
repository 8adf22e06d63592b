package app.util;

import core.Failure;
import core.LazyValue;
import core.LockedLazy;
import core.PublishedLazy;
import core.UncheckedLazy;
import core.Uninitialized;

import enums.EnumOrdinals;

import errors.NoBranchMatchedException;

import format.MessageBuilder;

import functions.NoArgFunction;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import platform.PlatformHolder;

import runtime.LambdaBase;
import runtime.NullChecks;

import stream.ClosableStream;

public abstract class ExceptionUtils {

    public static boolean addSuppressedEnabled;
    public static boolean addSuppressedChecked;
    public static Method addSuppressedMethod;

    /**
     * Passes both throwables to the platform implementation unless they are the same instance.
     */
    public static void addSuppressed(Throwable receiver, Throwable exception) {
        NullChecks.checkParameter(receiver, "<this>");
        NullChecks.checkParameter(exception, "exception");
        // A throwable may not suppress itself, so the same instance is skipped instead of being
        // passed on.
        if (receiver != exception) {
            PlatformHolder.INSTANCE.addSuppressed(receiver, exception);
        }
    }

    /**
     * Closes the stream if it is not null, ignoring an {@link IOException} thrown while closing.
     */
    public static void closeQuietly(ClosableStream closeable) {
        if (closeable != null) {
            try {
                // lets the catch below compile whether or not close() declares IOException
                if (false) {
                    throw (IOException) null;
                }
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex equal to size passes, since it is an exclusive end bound.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(MessageBuilder.join(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    /**
     * Wraps the given exception in a failure value.
     */
    public static final Failure createFailure(Throwable exception) {
        NullChecks.checkParameter(exception, "exception");
        return new Failure(exception);
    }

    /**
     * Creates a lazy value for the given initializer; the implementation is chosen by the mode index.
     */
    public static LazyValue lazyOf(NoArgFunction initializer) {
        NullChecks.checkParameter(initializer, "initializer");
        // The argument is a fixed constant, so every call takes the same branch.
        switch (EnumOrdinals.ordinalOf(3)) {
            case 0:
                return new LockedLazy(initializer);
            case 1:
                PublishedLazy publishedLazy = new PublishedLazy();
                // initializer must be a LambdaBase or this cast throws ClassCastException; value
                // starts at the Uninitialized marker.
                publishedLazy.initializer = (LambdaBase) initializer;
                publishedLazy.value = Uninitialized.INSTANCE;
                return publishedLazy;
            case 2:
                UncheckedLazy uncheckedLazy = new UncheckedLazy();
                uncheckedLazy.initializer = (LambdaBase) initializer;
                uncheckedLazy.value = Uninitialized.INSTANCE;
                return uncheckedLazy;
            default:
                throw new NoBranchMatchedException();
        }
    }

    /**
     * Returns an immutable list holding only the given element.
     */
    public static List listOf(Object singleElement) {
        // Collections.singletonList accepts a null element; the returned list cannot be modified.
        List singletonList = Collections.singletonList(singleElement);
        NullChecks.checkExpression(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Throws the wrapped exception if the value is a failure.
     */
    public static final void throwOnFailure(Object value) {
        try {
            // Any value that is not a Failure, null included, returns normally.
            if (value instanceof Failure) {
                throw ((Failure) value).exception;
            }
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so nothing is checked at runtime; this never returns, so
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
