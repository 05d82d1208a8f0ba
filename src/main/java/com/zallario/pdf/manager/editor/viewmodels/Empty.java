/*
 * Declares a public class with no declared fields, constructors or methods.
 */
package com.zallario.pdf.manager.editor.viewmodels;

public class Empty {
}
