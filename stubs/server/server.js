// Stand-in for the app's servers, for runs and tests on this machine; not the real service.
// It serves the app's own API (network/InterfaceAPI.kt), the restaurant_website host (its v1 calls
// and the Socket.IO endpoint, on the same port) and the network receipt printer (a TCP listener
// that appends what it receives to a file). Data lives in memory, seeded from seed.json beside
// this file; every answer is computed from that data and the request. A refusal is HTTP 400 with
// {"message": ...}. Start: node stubs/server/server.js  (env PORT, PRINTER_PORT, PRINTER_FILE, SEED_FILE).
'use strict';
const http = require('http'), net = require('net'), fs = require('fs'), os = require('os'), path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const PORT = +(process.env.PORT || process.argv[2] || 8585);
const PRINTER_PORT = +(process.env.PRINTER_PORT || 9100);
const PRINTER_FILE = process.env.PRINTER_FILE || path.join(os.tmpdir(), 'mobilepos-printer.bin');
const BASE = `http://127.0.0.1:${PORT}/`;
const seedText = fs.readFileSync(process.env.SEED_FILE || path.join(__dirname, 'seed.json'), 'utf8');
const db = JSON.parse(seedText.split('$BASE_URL').join(BASE));

// ---- helpers
let seq = 1000;
const newId = () => String(++seq);
const hex = n => crypto.randomBytes(n).toString('hex');
const pad = n => String(n).padStart(2, '0');
const stamp = (d = new Date()) =>
  `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const ms = s => {
  s = String(s ?? '').trim();
  if (!s || s === 'null') return NaN;
  if (/^\d+$/.test(s)) return s.length > 10 ? +s : s * 1000;
  return Date.parse(s.replace(' ', 'T').replace(/(\.\d{3})\d*/, '$1'));
};
const day = s => String(s ?? '').slice(0, 10);
const inDays = (s, from, to) => (!from || day(s) >= from) && (!to || day(s) <= to);
const r2 = x => Math.round((+x || 0) * 100) / 100;
const eq = (a, b) => String(a ?? '').toLowerCase() === String(b ?? '').toLowerCase();
const copy = o => JSON.parse(JSON.stringify(o ?? {}));
// The app's own row keys (_id, _order_id, _last_order_id, ...) never reach the stored copy.
const strip = o => JSON.parse(JSON.stringify(o ?? {}, (k, v) => (k[0] === '_' ? undefined : v)));
const mine = (x, bid) => !bid || !x.business_id || String(x.business_id) === String(bid);
const refuse = message => { throw Object.assign(new Error(message), { refusal: true }); };
const found = (x, what) => x || refuse(`${what} not found`);
const sum = (list, f) => r2(list.reduce((t, x) => t + (+f(x) || 0), 0));
const group = (list, key, val, make) => {
  const m = new Map();
  for (const x of list) {
    const k = key(x) ?? '';
    const g = m.get(k) || m.set(k, { k, total: 0, count: 0 }).get(k);
    g.total = r2(g.total + (+val(x) || 0)); g.count++;
  }
  return [...m.values()].map(g => ({ ...make(g.k), total: g.total, count: g.count }));
};

// ---- seed shaping: settings rows, addon trees, product defaults, table statuses
db.site_settings = db.site_settings.map(([key, value], i) =>
  ({ id: String(i + 1), key, name: key, value, data_type: 'text', setting_group: 'general', sequence: String(i + 1), is_editable: true }));
db.site_settings.find(s => s.key === 'restaurant_website').value = BASE;
for (const a of db.addons) a.children = db.addons.filter(c => c.parent_id === a.id);
for (const p of db.products) {
  for (const k of ['web_price', 'delivery_price', 'takeaway_price', 'waiting_price']) p[k] ??= p.price;
  for (const k of ['collection_preparation_location_id', 'delivery_preparation_location_id']) p[k] ??= p.preparation_location_id;
  for (const k of ['is_dinein', 'is_delivery', 'is_collection', 'is_banquet']) p[k] ??= true;
  p.product_addons = (p.product_addons || []).map((pa, i) =>
    ({ product_id: p.id, sequence: i + 1, min_quantity: 0, ...pa, addon: db.addons.find(a => a.id === pa.addon_id) }));
  p.product_ingredients = (p.product_ingredients || []).map((pi, i) => ({ product_id: p.id, sequence: String(i + 1), ...pi }));
  p.total_addons = p.product_addons.length;
}
for (const c of db.categories) {
  for (const k of ['is_dinein', 'is_delivery', 'is_collection', 'is_banquet']) c[k] ??= true;
  c.product_count = db.products.filter(p => p.category_id === c.id).length;
}
const tables = () => db.floors.flatMap(f => f.tables);
const applyStatus = t => {
  const st = db.table_statuses.find(s => s.id === String(t.table_status_id));
  if (st) Object.assign(t, { status: st.status, table_status: st });
  return t;
};
const freeTable = t => applyStatus(Object.assign(t, { table_status_id: '1', locked: false, last_order_id: null, last_order_total: 0, last_order_created_at: null }));
for (const f of db.floors) f.tables.forEach((t, i) => Object.assign(t, { floor_id: f.id, floor_name: f.name, sequence: i + 1, disabled: false }) && freeTable(t));

const tokens = {};
const issue = (res, who) => { const t = hex(16); tokens[t] = who; res.setHeader('x-token', t); res.setHeader('x-refresh-token', hex(16)); };
const business = id => db.businesses.find(b => b.id === String(id));
const permissions = u => Object.fromEntries(db.permission_keys.map(k => [k, { actions: { list: !(u.denied || []).includes(k) } }]));
const publicUser = u => {
  const { password, denied, ...rest } = u;
  return { ...rest, disabled: !!u.disabled, is_loggin: !!u.is_loggin, permissions: permissions(u) };
};
const user = (id, bid) => db.users.find(u => u.id === String(id) && mine(u, bid));

function saveCustomer(c) {
  c = strip(c);
  const old = (c.id && db.customers.find(x => x.id === String(c.id))) || (c.mobile && db.customers.find(x => x.mobile === c.mobile));
  if (old) return copy(Object.assign(old, c, { id: old.id }));
  const n = { ...c, id: newId() };
  db.customers.push(n);
  return copy(n);
}
const findOrder = (key, bid) => db.orders.find(o => mine(o, bid) && key && (o.id === String(key) || o.unique_id === String(key)));

// An upload: server ids for the order and every row in it, a stored customer, fresh updated_at.
function saveOrder(body, id, bid) {
  const old = id ? found(findOrder(id, bid), 'Order') : body.unique_id && findOrder(body.unique_id, bid);
  const o = strip(body);
  Object.assign(o, {
    id: old?.id || newId(), business_id: old?.business_id || bid || o.business_id,
    created_at: o.created_at || old?.created_at || stamp(), updated_at: stamp(), is_uploaded_on_server: true,
  });
  o.customer = saveCustomer(o.customer);
  o.customer_id = o.customer.id;
  o.customer_name = o.customer.name ?? o.customer_name;
  for (const k of ['order_items', 'order_splits', 'order_payments']) o[k] ||= [];
  for (const it of o.order_items) {
    Object.assign(it, { id: it.id || newId(), order_id: o.id });
    for (const a of [...(it.order_item_addons || []), ...(it.order_item_ingredients || [])])
      Object.assign(a, { id: a.id || newId(), order_id: o.id, order_item_id: it.id });
  }
  for (const x of [...o.order_splits, ...o.order_payments]) Object.assign(x, { id: x.id || newId(), order_id: o.id });
  return put(db.orders, old, o);
}
// The socket keeps its own copy of a relayed order, keyed by unique_id, for the v1 calls.
function socketOrder(body, bid) {
  const old = findOrder(body.unique_id, bid) || findOrder(body.id, bid);
  return put(db.orders, old, { ...strip(body), business_id: bid || body.business_id, updated_at: body.updated_at || stamp() });
}
function put(list, old, n) {
  if (!old) return list.push(n) && copy(n);
  for (const k of Object.keys(old)) delete old[k];
  return copy(Object.assign(old, n));
}
function updateTable(body, bid) {
  const t = found(tables().find(x => x.id === String(body.id) && mine(x, bid)), 'Table');
  const { id, floor_id, ...rest } = strip(body);
  return copy(applyStatus(Object.assign(t, rest)));
}
function wipe(names, q) {
  let n = 0;
  for (const k of names) {
    const keep = db[k].filter(x => !mine(x, q.business_id));
    n += db[k].length - keep.length;
    db[k] = keep;
  }
  if (names.includes('orders')) tables().forEach(freeTable);
  return { status: 200, message: `Deleted ${n} records`, deleted: n };
}

// ---- reports, summed from the stored orders of the asked dates
const ONLINE = ['web', 'android', 'ios'];
function report(q, bid, online) {
  const orders = db.orders.filter(o => mine(o, bid) && inDays(o.created_at, q.from_date, q.to_date) && ONLINE.includes(o.platform) === online);
  const items = orders.flatMap(o => o.order_items || []);
  const kept = items.filter(i => !i.is_delete), deleted = items.filter(i => i.is_delete);
  const pays = orders.flatMap(o => o.order_payments || []);
  const byType = list => group(list, o => o.order_type, o => o.total, k => ({ type: k, order_type: k }));
  const byMethod = list => group(list, p => p.payment_method_name, p => p.amount, k => ({ name: k, payment_method: k }));
  const method = id => group(pays.filter(p => p.payment_method_id === id), p => p.payment_method_name, p => p.amount, k => ({ type: k, order_type: k }));
  const r = {
    order_count: String(orders.length), transaction_value: sum(orders, o => o.total).toFixed(2),
    orders_total_product: String(kept.reduce((t, i) => t + (+i.quantity || 0), 0)), orders_amount_product: sum(kept, i => i.total),
    total_discount: sum(orders, o => o.discount), total_gratuity: sum(orders, o => o.gratuity).toFixed(2),
    total_service_charge: sum(orders, o => o.service_charge).toFixed(2),
    total_no_guest: String(orders.reduce((t, o) => t + (parseInt(o.no_guest) || 0), 0)),
    total_no_table: String(new Set(orders.map(o => o.table_id).filter(Boolean)).size),
    deleted_order_items: String(deleted.length), deleted_order_items_amount: sum(deleted, i => i.total).toFixed(2),
    card_reader_transactions_value: sum(pays.filter(p => p.payment_method_id === '9'), p => p.amount).toFixed(2),
    external_payments: sum(db.external_payments.filter(p => mine(p, bid) && inDays(p.created_at, q.from_date, q.to_date)), p => p.amount).toFixed(2),
    order_status_wise: group(orders, o => o.order_status, o => o.total, k => ({ status: k })),
    order_type_wise: byType(orders), order_payment_wise: byMethod(pays),
    card_reader_transactions: method('9'), moto_transactions: method('10'), payby_link_transactions: method('11'),
    online_reservation_count: String(db.online_bookings.filter(b => inDays(b.booking_date, q.from_date, q.to_date)).length),
  };
  if (online) {
    Object.assign(r, {
      online_order_count: r.order_count, online_order_total_business: r.transaction_value,
      online_order_type: byType(orders), online_order_payment: byMethod(pays),
    });
  }
  // Both reports carry the online orders' count and total per platform.
  const placed = db.orders.filter(o => mine(o, bid) && inDays(o.created_at, q.from_date, q.to_date));
  for (const p of ONLINE) r[`${p}_online_order_count`] = group(placed.filter(o => o.platform === p), () => p, o => o.total, k => ({ type: k, order_type: k }));
  return r;
}
const salesBy = (q, bid, key, name, count) => {
  const items = db.orders.filter(o => mine(o, bid) && inDays(o.created_at, q.from_date, q.to_date))
    .flatMap(o => o.order_items || []).filter(i => !i.is_delete);
  const m = new Map();
  for (const i of items) {
    const g = m.get(key(i)) || m.set(key(i), { category_name: name(i), count: 0, total: 0 }).get(key(i));
    g.count += count(i); g.total = r2(g.total + (+i.total || 0));
  }
  return [...m.values()];
};
const categoryOf = i => db.products.find(p => p.id === i.product_id)?.category_id;

// ---- payments (Stripe's side): cards are checked by number (Luhn), expiry and CVC
const stripeKeys = new Set();
const paymentMethods = [];
const stripeAuth = req => {
  const key = String(req.headers.authorization ?? '').replace(/^Bearer\s+/i, '');
  if (!stripeKeys.has(key) && !(db.stripe_publishable_keys || []).includes(key)
    && !db.businesses.some(bz => key && [bz.stripe_public_key_test, bz.stripe_public_key_live].includes(key))) refuse('Invalid API key provided');
};
const luhn = n => /^\d{12,19}$/.test(n) && [...n].reverse().reduce((t, d, i) => t + (i % 2 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : +d), 0) % 10 === 0;
const brandOf = n => /^4/.test(n) ? 'visa' : /^(5[1-5]|2[2-7])/.test(n) ? 'mastercard' : /^3[47]/.test(n) ? 'amex'
  : /^(6011|65|64[4-9])/.test(n) ? 'discover' : 'unknown';
const intent = (id, secret, req) => {
  stripeAuth(req);
  const pi = found((db.payment_intents || []).find(x => x.id === id), 'Payment intent');
  if (secret !== undefined && secret !== pi.client_secret) refuse('Invalid client secret');
  return pi;
};
const charge = pi => ({ id: `ch_${hex(12)}`, amount: pi.amount, paid: true, status: 'succeeded', payment_method_details: pi.card_present
  ? { type: 'card_present', card_present: pi.card_present } : { type: 'card', card: pi.payment_method?.card } });
// A keyed card pays unless it has expired; a card presented to the reader is read by its number.
function confirmIntent(pi, b) {
  delete pi.last_payment_error;
  if (b.card_present_number !== undefined) {
    const number = String(b.card_present_number).replace(/\D/g, '');
    if (!luhn(number)) refuse('Your card number is incorrect.');
    pi.card_present = { brand: brandOf(number), last4: number.slice(-4) };
  } else {
    const pm = found(paymentMethods.find(x => x.id === (b.payment_method || pi.payment_method?.id || pi.payment_method)), 'Payment method');
    pi.payment_method = pm;
    const now = new Date();
    if (pm.card.exp_year * 12 + pm.card.exp_month < now.getFullYear() * 12 + now.getMonth() + 1) {
      pi.last_payment_error = { code: 'expired_card', message: 'Your card has expired.' };
      return Object.assign(pi, { status: 'requires_payment_method' });
    }
  }
  pi.status = pi.capture_method === 'manual' ? 'requires_capture' : 'succeeded';
  if (pi.status === 'succeeded') Object.assign(pi, { amount_received: pi.amount, charges: { data: [charge(pi)] } });
  return pi;
}

// ---- routes: [method, path pattern, handler({q, b, p, bid, req, res})]
const routes = [
  ['GET', '', () => ({ status: 200, message: 'stub server', time: stamp() })],
  ['POST', 'epos/login', ({ b, res }) => {
    const a = db.admins.find(x => eq(x.login_email, b.username));
    if (!a || String(a.password) !== String(b.password ?? '')) refuse('Invalid email or password');
    if (a.disabled) refuse('This account is disabled');
    issue(res, { admin: a.id });
    const { password, business_ids, ...rest } = a;
    return { ...rest, disabled: false, businesses: business_ids.map(business).filter(Boolean) };
  }],
  ['GET', 'epos/businesses', ({ req }) => {
    const a = db.admins.find(x => x.id === tokens[req.headers['x-token']]?.admin);
    return a ? a.business_ids.map(business).filter(Boolean) : db.businesses;
  }],
  ['GET', 'epos/site-settings', () => db.site_settings],
  ['POST', 'epos/database/pull', ({ q, req }) => {
    const bz = found(business(q.business_id), 'Business');
    const a = db.admins.find(x => x.id === tokens[req.headers['x-token']]?.admin);
    if (a && !a.business_ids.includes(bz.id)) refuse('Business not found');
    const of = list => list.filter(x => mine(x, bz.id));
    return {
      business: bz, users: of(db.users).map(publicUser), site_settings: db.site_settings, categories: db.categories,
      products: db.products, addons: db.addons, prep_locations: db.prep_locations, floors: db.floors,
      table_statuses: db.table_statuses, order_statuses: db.order_statuses, payment_methods: db.payment_methods,
      print_blocks: db.print_blocks, deposit_types: db.deposit_types, discounts: db.discounts, vouchers: db.vouchers,
      customers: db.customers, reservations: of(db.reservations),
    };
  }],
  ['POST', 'epos/devices/validate(?:/(.*))?', ({ p, b }) => {
    const d = found(db.devices.find(x => x.device_id === (p[0] || '')), 'Device');
    if (b.device_token) d.device_token = b.device_token;
    // The stand-in's rule: with approve_devices on, a pending device is approved at its next validation.
    if (db.approve_devices && !eq(d.status, 'approved') && !d.disabled) d.status = 'approved';
    return d;
  }],
  ['POST', 'epos/devices', ({ b, bid }) => {
    if (!String(b.name ?? '').trim()) refuse('Please enter device name');
    if (!b.device_id) refuse('Device id is missing');
    const bz = found(business(b.business_id || bid), 'Business');
    const old = db.devices.find(x => x.device_id === b.device_id);
    const d = old || { id: newId(), status: 'pending', disabled: false, created_at: stamp() };
    Object.assign(d, strip(b), { id: d.id, status: d.status, disabled: d.disabled, business_id: bz.id });
    if (!old) db.devices.push(d);
    return d;
  }],
  ['POST', 'epos/users/login', ({ b, bid, res }) => {
    const u = found(db.users.find(x => eq(x.username, b.username) && mine(x, bid)), 'User');
    if (u.disabled) refuse('This user is disabled');
    if (String(u.password) !== String(b.password ?? '')) refuse('Invalid PIN');
    if (eq(b.mode, 'auto')) {
      if (u.is_loggin) refuse('User already logged in other device,Please try later');
      u.is_loggin = true;
    }
    issue(res, { user: u.id });
    return publicUser(u);
  }],
  ['GET', 'epos/users/([^/]+)/logout', ({ p, bid }) => {
    const u = found(user(p[0], bid), 'User');
    u.is_loggin = false;
    return { status: 200, message: `${u.username} logged out` };
  }],
  ['POST', 'epos/users/([^/]+)/forget-password', ({ p, b, bid }) => {
    const u = found(user(p[0] || b.id, bid), 'User');
    if (b.password) {
      if (!/^\d{3}$/.test(b.password)) refuse('The PIN must have 3 digits');
      u.password = b.password;
      return { ...publicUser(u), message: 'Your PIN has been changed' };
    }
    if (!u.email) refuse('No email address is stored for this user');
    return { ...publicUser(u), message: `Your PIN has been sent to ${u.email}` };
  }],
  ['GET', 'epos/orders/latest', ({ q, bid }) => db.orders.filter(o => mine(o, bid)
    && (q.archived === undefined || !!o.is_archived === (q.archived === '1'))
    && inDays(o.created_at, q.from_date, q.to_date)
    && (!q.from_updated_at || !(ms(o.updated_at) < ms(q.from_updated_at)))
    && (!q.order_type_id || o.order_type_id === q.order_type_id)
    && (!q.order_id || o.id === q.order_id || o.unique_id === q.order_id))],
  ['GET', 'epos/orders', ({ q, bid }) => db.orders.filter(o => mine(o, bid)
    && (q.screen !== 'dashboard' || (!o.is_archived && !['5', '9', '10'].includes(String(o.order_status_id)))))],
  ['GET', 'epos/orders/([^/]+)', ({ p, bid }) => found(findOrder(p[0], bid), 'Order')],
  ['POST', 'epos/orders(?:/([^/]*))?', ({ p, b, bid }) => saveOrder(b, p[0], bid)],
  ['DELETE', 'epos/orders/delete-all', ({ q }) => wipe(['orders'], q)],
  ['DELETE', 'epos/reservations/delete-all', ({ q }) => wipe(['reservations'], q)],
  ['DELETE', 'epos/cashdraw-logs/delete-all', ({ q }) => wipe(['cashdraw_logs'], q)],
  ['DELETE', 'epos/call-logs/delete-all', ({ q }) => wipe(['call_logs'], q)],
  ['DELETE', 'epos/factory-reset', ({ q }) => wipe(['orders', 'reservations', 'external_payments', 'cashdraw_logs', 'call_logs'], q)],
  ['GET', 'epos/print-settings', () => db.print_settings],
  ['POST', 'epos/delivery-charges/calculate', ({ b }) => {
    const km = parseFloat(b.distance);
    if (!(km >= 0)) refuse('Invalid distance');
    const band = db.delivery_charges.find(d => km <= d.max_distance) || refuse('Outside the delivery area');
    return { status: 200, distance: km, charge: band.charge };
  }],
  ['GET', 'epos/tables/([^/]+)', ({ p, bid }) => found(tables().find(t => t.id === p[0] && mine(t, bid)), 'Table')],
  ['POST', 'epos/tables/([^/]+)', ({ p, b, bid }) => updateTable({ ...b, id: p[0] }, bid)],
  ['POST', 'epos/reservations', ({ b, bid }) => {
    if (!b.reservation_date_time) refuse('Please select the reservation date and time');
    const r = { ...strip(b), id: newId(), business_id: bid || b.business_id, created_at: stamp(), uploadable: false };
    r.reservation_status_id ||= '1';
    r.customer = saveCustomer(r.customer);
    Object.assign(r, { customer_id: r.customer.id, customer_name: r.customer_name || r.customer.name });
    db.reservations.push(r);
    return r;
  }],
  ['GET', 'epos/reservations', ({ q, bid }) => db.reservations.filter(r => mine(r, bid)
    && (!q.reservation_status_id || String(r.reservation_status_id) === q.reservation_status_id)
    && inDays(r.reservation_date_time, q.from_date, q.to_date))],
  ['POST', 'epos/reservations/([^/]+)', ({ p, b, bid }) => {
    const r = found(db.reservations.find(x => x.id === p[0] && mine(x, bid)), 'Reservation');
    Object.assign(r, strip(b), { id: r.id, business_id: r.business_id, updated_at: stamp() });
    if (b.customer) Object.assign(r, { customer: saveCustomer(b.customer) }, { customer_id: r.customer.id });
    return r;
  }],
  ['GET', 'epos/tiffintom/bookings', ({ q }) => db.online_bookings.filter(o =>
    (!q.restaurant_id || String(o.restaurant_id) === q.restaurant_id) && inDays(o.booking_date, q.from_date, q.to_date))],
  ['POST', 'epos/tiffintom/bookings/([^/]+)/change-status', ({ p, b, q }) => {
    const o = found(db.online_bookings.find(x => String(x.id) === p[0]), 'Booking');
    if (!b.status) refuse('Please select a status');
    return Object.assign(o, { status: b.status, cancel_reason: q.cancel_reason ?? o.cancel_reason, updated: stamp() });
  }],
  ['POST', 'epos/external-payments', ({ b, bid }) => {
    if (!(+b.amount > 0)) refuse('Invalid amount');
    const e = { ...strip(b), id: newId(), business_id: bid || null, created_at: stamp() };
    db.external_payments.push(e);
    return e;
  }],
  ['GET', 'epos/reports/products-wise', ({ q, bid }) => salesBy(q, bid, i => i.product_id, i => i.product_name, i => +i.quantity || 0)],
  ['GET', 'epos/reports/products-category-wise', ({ q, bid }) => salesBy(q, bid, categoryOf,
    i => db.categories.find(c => c.id === categoryOf(i))?.name ?? null, () => 1)],
  ['GET', 'epos/reports', ({ q, bid }) => report(q, bid, false)],
  ['GET', 'epos/reports/online-order', ({ q, bid }) => report(q, bid, true)],
  ['GET', 'api/postcodes/find/([^/]*)', ({ p }) => {
    const norm = s => String(s).replace(/\s+/g, '').toUpperCase();
    return found(db.postcodes.find(x => norm(x.post_code) === norm(decodeURIComponent(p[0]))), 'Postcode');
  }],
  ['POST', 'epos/tiffintom/payment-message', ({ b, bid }) => {
    if (!(+b.amount > 0)) refuse('Invalid amount');
    const id = newId();
    const l = { ...b, id, amount: +b.amount, business_id: b.business_id || bid, payment_link: `${BASE}pay/${id}`, status: 'pending', created: stamp() };
    (db.payment_links ||= []).push(l);
    return { ...l, message: `Payment link created for ${l.phone || l.name || 'the customer'}` };
  }],
  ['POST', 'api/pg/payment-intent', ({ b, bid }) => {
    const amount = parseInt(b.amount);
    if (!(amount > 0)) refuse('Invalid amount');
    const bz = found(business(b.business_id || bid), 'Business');
    const id = `pi_${hex(12)}`;
    const pi = { id, object: 'payment_intent', client_secret: `${id}_secret_${hex(12)}`, amount, currency: String(b.currency || 'gbp').toLowerCase(),
      business_id: bz.id, payment_method: null, capture_method: b.s_terminal_id ? 'manual' : 'automatic', status: 'requires_payment_method', created: Date.now() };
    (db.payment_intents ||= []).push(pi);
    if (b.payment_method_id && !b.s_terminal_id) {
      pi.status = 'requires_confirmation';
      if (b.auto_confirm === '1') confirmIntent(pi, { payment_method: b.payment_method_id });
    }
    return { payment_intent: pi };
  }],
  ['POST', 'api/pg/payment-intent-capture', ({ b }) => {
    const pi = found((db.payment_intents || []).find(x => x.id === b.payment_intent_id), 'Payment intent');
    if (pi.status !== 'requires_capture') refuse(`This payment intent cannot be captured (${pi.status})`);
    return Object.assign(pi, { status: 'succeeded', amount_received: pi.amount, charges: { data: [charge(pi)] } });
  }],
  ['POST', 'api/pg/card-reader-connection-token', ({ b, bid }) => {
    found(business(b.business_id || bid), 'Business');
    if (!b.s_location_id) refuse('Location id is missing');
    const secret = `pst_test_${hex(16)}`;
    stripeKeys.add(secret);
    return { secret };
  }],
  // Stripe's API, as the payment SDK stand-ins in stubs/src call it: their key is a connection
  // token issued above, the platform's publishable key that the app holds (seed) or a business's.
  ['POST', 'v1/payment_methods', ({ b, req }) => {
    stripeAuth(req);
    const number = String(b.number ?? '').replace(/\D/g, ''), month = +b.exp_month, year = +b.exp_year;
    if (!luhn(number)) refuse('Your card number is incorrect.');
    if (!(month >= 1 && month <= 12)) refuse("Your card's expiration month is invalid.");
    if (!(year >= 0)) refuse("Your card's expiration year is invalid.");
    if (!new RegExp(brandOf(number) === 'amex' ? '^\\d{4}$' : '^\\d{3}$').test(String(b.cvc ?? ''))) refuse("Your card's security code is invalid.");
    const pm = { id: `pm_${hex(12)}`, object: 'payment_method', type: 'card',
      card: { brand: brandOf(number), last4: number.slice(-4), exp_month: month, exp_year: year < 100 ? 2000 + year : year } };
    paymentMethods.push(pm);
    return pm;
  }],
  ['GET', 'v1/payment_intents/([^/]+)', ({ p, q, req }) => intent(p[0], q.client_secret, req)],
  ['POST', 'v1/payment_intents/([^/]+)/confirm', ({ p, b, req }) => {
    const pi = intent(p[0], b.client_secret, req);
    if (!['requires_payment_method', 'requires_confirmation'].includes(pi.status)) refuse(`This payment intent cannot be confirmed (${pi.status})`);
    return confirmIntent(pi, b);
  }],
  ['POST', 'v1/payment_intents/([^/]+)/cancel', ({ p, b, req }) => {
    const pi = intent(p[0], b.client_secret, req);
    if (['succeeded', 'canceled'].includes(pi.status)) refuse(`This payment intent cannot be canceled (${pi.status})`);
    return Object.assign(pi, { status: 'canceled' });
  }],
  // restaurant_website host
  ['GET', 'v1/orders/unsyncedOrders', ({ q }) => {
    const since = ms(q.lastSyncTime);
    return { status: 200, data: db.orders.filter(o => mine(o, q.businessId) && !(ms(o.updated_at) <= since)) };
  }],
  ['GET', 'v1/order/get', ({ q }) => ({ status: 200, data: found(findOrder(q.id, q.businessId), 'Order') })],
].map(([m, p, h]) => [m, new RegExp(`^${p}$`), h]);

// ---- HTTP
function readBody(req) {
  return new Promise(resolve => {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
      const s = Buffer.concat(chunks).toString('utf8');
      if (/x-www-form-urlencoded/.test(req.headers['content-type'] || '')) return resolve(Object.fromEntries(new URLSearchParams(s)));
      try { resolve(s ? JSON.parse(s) : {}); } catch { resolve({}); }
    });
  });
}
const server = http.createServer(async (req, res) => {
  const url = new URL(req.url, BASE);
  const route = url.pathname.split('/').filter(Boolean).join('/');
  const q = Object.fromEntries(url.searchParams);
  const send = (code, body) => {
    res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(body));
    console.log(`${req.method} ${req.url} -> ${code}`);
  };
  try {
    const b = await readBody(req);
    for (const [m, re, h] of routes) {
      const p = m === req.method && route.match(re);
      if (p) return send(200, h({ q, b, p: p.slice(1).map(x => (x === undefined ? '' : decodeURIComponent(x))), req, res,
        bid: req.headers['business-id'] || q.business_id || q.businessId || '' }));
    }
    send(404, { message: `No such call: ${req.method} /${route}` });
  } catch (e) {
    if (e.refusal) send(400, { message: e.message });
    else { console.error(e); send(500, { message: e.message }); }
  }
});

// ---- Socket.IO: relay to the other clients of the same businessId
const io = new Server(server);
const apply = {
  createOrder: (d, bid) => d && typeof d === 'object' && socketOrder(d, bid),
  updateTable: (d, bid) => d && d.id && tables().some(t => t.id === String(d.id)) && updateTable(d, bid),
  updateOrderStatus: (d, bid) => {
    const o = d && findOrder(d.unique_id || d.id || d.order_id, bid);
    if (o) Object.assign(o, strip(d), { id: o.id, unique_id: o.unique_id, updated_at: stamp() });
  },
  deleteOrder: (d, bid) => { db.orders = db.orders.filter(o => !(mine(o, bid) && o.unique_id === String(d))); },
};
io.on('connection', socket => {
  const bid = String(socket.handshake.query.businessId ?? '');
  socket.join(`business:${bid}`);
  console.log(`socket ${socket.id} joined business ${bid} (${socket.handshake.query.userNameId ?? ''})`);
  for (const ev of Object.keys(apply)) {
    socket.on(ev, data => {
      try { apply[ev](data, bid); } catch (e) { console.error(`${ev}: ${e.message}`); }
      socket.to(`business:${bid}`).emit(ev, data);
    });
  }
});

// ---- the network receipt printer
const printer = net.createServer(sock => sock.on('data', chunk => fs.appendFileSync(PRINTER_FILE, chunk)));
printer.on('error', e => console.error(`printer listener: ${e.message}`));

server.listen(PORT, '127.0.0.1', () => {
  console.log(`stub server: ${BASE}`);
  printer.listen(PRINTER_PORT, '127.0.0.1', () => console.log(`stub printer: 127.0.0.1:${PRINTER_PORT} -> ${PRINTER_FILE}`));
});
