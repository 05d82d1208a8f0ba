// Stand-in for the data-binding mapper generated in the maker's library com.zenvafen.helper: it maps no layouts.
package com.zenvafen.helper;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
