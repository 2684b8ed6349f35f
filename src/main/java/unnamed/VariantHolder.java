package unnamed;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicInteger;

	/**
	 * One holder for several roles chosen by type; the class of value depends on which constructor
	 * ran, and each method casts it to match.
	 */
	public final class VariantHolder {
		public final byte type;
		public Object value;

		public VariantHolder(Object value, byte type) {
			this.type = type;
			this.value = value;
		}

		public VariantHolder(byte type0) {
			this.type = type0;
			// Type 9 holds a counter; 11 and every other type leave value null (the consent-map
			// types are in VariantHolderUncalledKinds).
			switch (type) {
				case 9:
					value = new AtomicInteger();
					break;
				case 11:
					break;
				default:
					break;
			}
		}

		@Override
		public final String toString() {
			switch(this.type) {
				default:
					return super.toString();
			}
		}
	}
