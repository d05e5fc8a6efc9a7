/*
 * Value type for one connection path made of the target address, the proxy and the resolved socket
 * address, compared field by field.
 */
package app.http;

import okhttp3.Address;

import strings.pool.ServiceStrings;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
  public final Address address;
  public final Proxy proxy;
  public final InetSocketAddress inetSocketAddress;

  public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
    // address and inetSocketAddress are required; proxy is stored without a check.
    if (address == null) {
      throw new NullPointerException("address == null");
    }
    if (inetSocketAddress == null) {
      throw new NullPointerException(ServiceStrings.nullSocketAddressMessage);
    }
    this.address = address;
    this.proxy = proxy;
    this.inetSocketAddress = inetSocketAddress;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Route)
      && ((Route)obj).address.equals(this.address)
      && ((Route)obj).proxy.equals(this.proxy)
      && ((Route)obj).inetSocketAddress.equals(this.inetSocketAddress);
  }

  @Override
  public final int hashCode() {
    // Equals ((527 + address) * 31 + proxy) * 31 + socket address, built from the same three
    // fields that equals compares, so equal routes hash alike.
    return ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31)
      + this.inetSocketAddress.hashCode();
  }

  @Override
  public final String toString() {
    return "Route{" + this.inetSocketAddress + "}";
  }
}
