/*
 * Declares an empty class with no members, constructor arguments or annotations.
 */
package com.zallario.pdf.manager.editor.dagger

class DaggerScope
