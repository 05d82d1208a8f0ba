/*
 * Contract for choosing up to number suggested apps that are not installed.
 */
package com.zallario.pdf.manager.editor.randombutton;

import java.util.List;

public interface RandomMoreAppManager {
    List<RandomMoreApp> pickAppsThatAreNotInstalled(int number);
}
