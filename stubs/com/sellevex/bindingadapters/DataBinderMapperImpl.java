// Stand-in for the data-binding mapper generated in the maker's library com.sellevex.bindingadapters: it maps no layouts.
package com.sellevex.bindingadapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
