/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.zallario.pdf.manager.editor.notification;

public class FirebaseInstanceIDService {
}
