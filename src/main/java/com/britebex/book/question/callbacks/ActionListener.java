/*
 * Empty marker interface extended by the numeric and toggle question view listeners.
 */
package com.britebex.book.question.callbacks;

public interface ActionListener {
}
