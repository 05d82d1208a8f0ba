// Stand-in for the data-binding mapper generated in the maker's library com.sellevex.baseui: it maps no layouts.
package com.sellevex.baseui;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
