package com.zallario.pdf.manager.editor;

/**
 * This class is a dummy
 */

public class DataBindingTriggerClass {
}
