package com.dralevo.util23;

import java.util.Objects;

/**
 * It has a single abstract method and can be built from a lambda.
 */
@FunctionalInterface
public interface Function<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(T t);

    /**
     * Returns a composed function that first applies the {@code before}
     * function to its input, and then applies this function to the result.
     * If evaluation of either function throws an exception, it is relayed to
     * the caller of the composed function.
     *
     * @param <V> the type of input to the {@code before} function, and to the
     *           composed function
     * @param before the function to apply before this function is applied
     * @return a composed function that first applies the {@code before}
     * function and then applies this function
     * @throws NullPointerException if before is null
     */
    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        // A null before is rejected when composing, not when applying.
        Objects.requireNonNull(before);
        // before runs first and its result becomes this function's input. This is the opposite
        // order to andThen.
        return (V v) -> apply(before.apply(v));
    }

    /**
     * Returns a composed function that first applies this function to
     * its input, and then applies the {@code after} function to the result.
     * If evaluation of either function throws an exception, it is relayed to
     * the caller of the composed function.
     *
     * @param <V> the type of output of the {@code after} function, and of the
     *           composed function
     * @param after the function to apply after this function is applied
     * @return a composed function that first applies this function and then
     * applies the {@code after} function
     * @throws NullPointerException if after is null
     */
    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        // A null after is rejected when composing.
        Objects.requireNonNull(after);
        // With f(x)=x+1 and g(x)=x*2, f.andThen(g) maps 3 to 8, while f.compose(g) maps 3 to 7.
        return (T t) -> after.apply(apply(t));
    }

    /**
     * Returns a function that always returns its input argument.
     *
     * @param <T> the type of the input and output objects for the function
     * @return a function that always returns its input argument
     */
    static <T> Function<T, T> identity() {
        // f.compose(identity()) and f.andThen(identity()) both behave like f.
        return t -> t;
    }
}
