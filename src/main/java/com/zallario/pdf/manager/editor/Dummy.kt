/*
 * Declares an empty class with no members or behaviour.
 */
package com.zallario.pdf.manager.editor

class Dummy
