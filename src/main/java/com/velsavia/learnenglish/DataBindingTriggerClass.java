/*
 * An empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package com.velsavia.learnenglish;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
