package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler generates it: DataBindingUtil creates this class by
 * name and asks it for the binding of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.business.opportunities.DataBinderMapperImpl());
  }
}
