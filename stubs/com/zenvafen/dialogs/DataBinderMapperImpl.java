// Stand-in for the data-binding mapper generated in the maker's library com.zenvafen.dialogs: it maps no layouts.
package com.zenvafen.dialogs;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
